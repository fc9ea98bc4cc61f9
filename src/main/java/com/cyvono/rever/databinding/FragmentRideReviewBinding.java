/*
 * Holds typed, fixed references to the views of the ride review layout and three layout variables:
 * two flags and an int rating. Instances come from the static inflate and bind methods, which
 * resolve the concrete binding for R.layout.fragment_ride_review, and the constructor only stores
 * the views it is given. The variable setters are abstract, so how a change in rating, validity or
 * loading reaches the views is left to a subclass. The getters return the stored fields without
 * triggering a bind.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.R;

public abstract class FragmentRideReviewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStarUserRating1;

  @NonNull
  public final AppCompatImageView ivStarUserRating2;

  @NonNull
  public final AppCompatImageView ivStarUserRating3;

  @NonNull
  public final AppCompatImageView ivStarUserRating4;

  @NonNull
  public final AppCompatImageView ivStarUserRating5;

  @NonNull
  public final TextInputLayout tfComment;

  @NonNull
  public final AppCompatTextView tvCommentLabel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPublicLabel;

  /**
   * Backing fields for the layout variables, written by subclass setters; rating starts at 0 and
   * both flags at false until set.
   */
  protected boolean isLoading;

  protected boolean isReviewValid;

  protected int rating;

  /**
   * Views arrive in alphabetical field order after the base-class arguments. Six of them share the
   * type AppCompatImageView, so a reordered argument still compiles but swaps, for example, two
   * star images.
   */
  protected FragmentRideReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, MaterialButton buttonSend, TextInputEditText etComment,
      AppCompatImageView ivAvatar, AppCompatImageView ivStarUserRating1,
      AppCompatImageView ivStarUserRating2, AppCompatImageView ivStarUserRating3,
      AppCompatImageView ivStarUserRating4, AppCompatImageView ivStarUserRating5,
      TextInputLayout tfComment, AppCompatTextView tvCommentLabel, AppCompatTextView tvName,
      AppCompatTextView tvPublicLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.buttonSend = buttonSend;
    this.etComment = etComment;
    this.ivAvatar = ivAvatar;
    this.ivStarUserRating1 = ivStarUserRating1;
    this.ivStarUserRating2 = ivStarUserRating2;
    this.ivStarUserRating3 = ivStarUserRating3;
    this.ivStarUserRating4 = ivStarUserRating4;
    this.ivStarUserRating5 = ivStarUserRating5;
    this.tfComment = tfComment;
    this.tvCommentLabel = tvCommentLabel;
    this.tvName = tvName;
    this.tvPublicLabel = tvPublicLabel;
  }

  /**
   * Abstract so the subclass can store the flag and schedule the related view updates together.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return this.isLoading;
  }

  public abstract void setIsReviewValid(boolean isReviewValid);

  public boolean getIsReviewValid() {
    return this.isReviewValid;
  }

  /**
   * This class places no range on rating, and any int is stored as given by the subclass setter.
   */
  public abstract void setRating(int rating);

  public int getRating() {
    return this.rating;
  }

  /**
   * Default-component form; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRideReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentRideReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the review layout id, which selects the binding type to
    // build.
    return ViewDataBinding.<FragmentRideReviewBinding>inflateInternal(inflater, R.layout.fragment_ride_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRideReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRideReviewBinding>inflateInternal(inflater, R.layout.fragment_ride_review, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentRideReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@code FragmentRideReviewBinding.bind(...)}
   */
  @Deprecated
  public static FragmentRideReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind call to this type.
    return (FragmentRideReviewBinding)bind(component, view, R.layout.fragment_ride_review);
  }
}
