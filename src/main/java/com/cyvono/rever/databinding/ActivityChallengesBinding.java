/*
 * Declares the view references for the challenges list layout: three line views, three
 * RecyclerViews for all, featured and own challenges, and three text views, together with an
 * isLoading variable. The static factories inflate or bind R.layout.activity_challenges,
 * substituting DataBindingUtil's default component where none is given. The deprecated overloads
 * perform the actual work through inflateInternal or bind. Subclasses must implement setIsLoading.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class ActivityChallengesBinding extends ViewDataBinding {
  @NonNull
  public final View flLine1;

  @NonNull
  public final View flLine2;

  @NonNull
  public final View flLine3;

  @NonNull
  public final RecyclerView rvAllChallenges;

  @NonNull
  public final RecyclerView rvFeaturedChallenges;

  @NonNull
  public final RecyclerView rvMyChallenges;

  @NonNull
  public final TextView textViewChallengesLabel;

  @NonNull
  public final TextView tvAllChallenges;

  @NonNull
  public final TextView tvMyChallenges;

  /**
   * Set by subclasses through setIsLoading and returned by getIsLoading; it is false until first
   * set.
   */
  protected boolean isLoading;

  /**
   * The views arrive already resolved from the layout, so each field is assigned once here and
   * never changes.
   */
  protected ActivityChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View flLine1, View flLine2, View flLine3, RecyclerView rvAllChallenges,
      RecyclerView rvFeaturedChallenges, RecyclerView rvMyChallenges,
      TextView textViewChallengesLabel, TextView tvAllChallenges, TextView tvMyChallenges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLine1 = flLine1;
    this.flLine2 = flLine2;
    this.flLine3 = flLine3;
    this.rvAllChallenges = rvAllChallenges;
    this.rvFeaturedChallenges = rvFeaturedChallenges;
    this.rvMyChallenges = rvMyChallenges;
    this.textViewChallengesLabel = textViewChallengesLabel;
    this.tvAllChallenges = tvAllChallenges;
    this.tvMyChallenges = tvMyChallenges;
  }

  /**
   * Implementations store the flag and schedule a rebind of the layout.
   */
  public abstract void setIsLoading(boolean IsLoading);

  /**
   * Returns the stored value, which may already be set while the rebind that applies it is still
   * pending.
   */
  public boolean getIsLoading() {
    return this.isLoading;
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A null root with attachToRoot true cannot attach
    // anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; attaching the returned root view is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChallengesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_challenges.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Despite @Deprecated, every non-deprecated inflate overload ends here.
    return ViewDataBinding.<ActivityChallengesBinding>inflateInternal(inflater, R.layout.activity_challenges, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached.
    return ViewDataBinding.<ActivityChallengesBinding>inflateInternal(inflater, R.layout.activity_challenges, null, false, component);
  }

  @Deprecated
  public static ActivityChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_challenges.
    return (ActivityChallengesBinding)bind(component, view, R.layout.activity_challenges);
  }
}
