/*
 * Holds typed references to the views of the item_pro_feature_card layout: the outer card, a
 * title, and five rows that each pair a feature text with a check icon. Instances come from the
 * static inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component down to the versions that take one. The concrete subclass passes every view through
 * the protected constructor, and the fields never change afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemProFeatureCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardProFeatures;

  @NonNull
  public final AppCompatImageView ivCheck1;

  @NonNull
  public final AppCompatImageView ivCheck2;

  @NonNull
  public final AppCompatImageView ivCheck3;

  @NonNull
  public final AppCompatImageView ivCheck4;

  @NonNull
  public final AppCompatImageView ivCheck5;

  @NonNull
  public final AppCompatTextView tvProFeature1;

  @NonNull
  public final AppCompatTextView tvProFeature2;

  @NonNull
  public final AppCompatTextView tvProFeature3;

  @NonNull
  public final AppCompatTextView tvProFeature4;

  @NonNull
  public final AppCompatTextView tvProFeature5;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * All the icons come before all the texts here, while the subclass's array interleaves them.
   * Check i comes from slot 2i+1 and text i from slot 2i, so check 3 comes from slot 7 and text 3
   * from slot 6, with the title in slot 1. Keep the parameter order in step with those casts.
   */
  protected ItemProFeatureCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardProFeatures, AppCompatImageView ivCheck1, AppCompatImageView ivCheck2,
      AppCompatImageView ivCheck3, AppCompatImageView ivCheck4, AppCompatImageView ivCheck5,
      AppCompatTextView tvProFeature1, AppCompatTextView tvProFeature2,
      AppCompatTextView tvProFeature3, AppCompatTextView tvProFeature4,
      AppCompatTextView tvProFeature5, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProFeatures = cardProFeatures;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivCheck5 = ivCheck5;
    this.tvProFeature1 = tvProFeature1;
    this.tvProFeature2 = tvProFeature2;
    this.tvProFeature3 = tvProFeature3;
    this.tvProFeature4 = tvProFeature4;
    this.tvProFeature5 = tvProFeature5;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProFeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated card to root. When it is false, root only shapes the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ItemProFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads end here, with the layout id fixed to item_pro_feature_card.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_feature_card, root, attachToRoot, component);
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ItemProFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_feature_card, null, false, component);
  }

  public static ItemProFeatureCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ItemProFeatureCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by this layout id, so the cast only holds for a view inflated from
    // item_pro_feature_card.
    return (ItemProFeatureCardBinding)bind(component, view, R.layout.item_pro_feature_card);
  }
}
