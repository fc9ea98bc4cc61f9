/*
 * Holds typed references to the views of the item_pro_feature_card_3 layout: the outer card, a
 * constraint layout, a title, two feature texts and two check icons. A caller gets an instance by
 * inflating the layout through one of the static inflate overloads or by wrapping an already
 * inflated view with bind. Each shorter overload fills in the default component from
 * DataBindingUtil and delegates to a longer one. The concrete subclass supplies the views once,
 * through the protected constructor, into final fields.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemProFeatureCard3Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardProFeatures;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivCheck1;

  @NonNull
  public final AppCompatImageView ivCheck2;

  @NonNull
  public final AppCompatTextView tvProFeature1;

  @NonNull
  public final AppCompatTextView tvProFeature2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive in the order of this parameter list, which differs from the slot order of the
   * subclass's bindings array. For example, ivCheck1 comes from slot 4 and tvTitle from slot 2, so
   * reordering these parameters means changing the caller's casts as well.
   */
  protected ItemProFeatureCard3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardProFeatures, ConstraintLayout clRoot, AppCompatImageView ivCheck1,
      AppCompatImageView ivCheck2, AppCompatTextView tvProFeature1, AppCompatTextView tvProFeature2,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProFeatures = cardProFeatures;
    this.clRoot = clRoot;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.tvProFeature1 = tvProFeature1;
    this.tvProFeature2 = tvProFeature2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProFeatureCard3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProFeatureCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ItemProFeatureCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true; otherwise root only
    // supplies layout params. A null root with attachToRoot false gives a detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_feature_card_3, root, attachToRoot, component);
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ItemProFeatureCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_feature_card_3, null, false, component);
  }

  public static ItemProFeatureCard3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ItemProFeatureCard3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_pro_feature_card_3 inflation, since bind looks
    // the binding up by that layout id.
    return (ItemProFeatureCard3Binding)bind(component, view, R.layout.item_pro_feature_card_3);
  }
}
