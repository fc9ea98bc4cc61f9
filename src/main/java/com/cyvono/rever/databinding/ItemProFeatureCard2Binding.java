/*
 * Exposes the card, its inner layout, the title and five feature texts with five check icons, plus
 * inflate and bind entry points for item_pro_feature_card_2. The short overloads fill in
 * DataBindingUtil's default component and forward to deprecated overloads that call into
 * ViewDataBinding. The binding that ViewDataBinding returns passes all thirteen views to the
 * constructor.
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

public abstract class ItemProFeatureCard2Binding extends ViewDataBinding {

    @NonNull
    public final CardView cardProFeatures;

    @NonNull
    public final ConstraintLayout clRoot;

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
     * Thirteen views arrive in a fixed order: card, inner layout, the five check icons, the five
     * feature texts, then the title. The icons share one type and the texts another, so swapping
     * two of them still compiles; callers must keep this order exactly.
     */
    protected ItemProFeatureCard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardProFeatures, ConstraintLayout clRoot, AppCompatImageView ivCheck1,
            AppCompatImageView ivCheck2, AppCompatImageView ivCheck3, AppCompatImageView ivCheck4,
            AppCompatImageView ivCheck5, AppCompatTextView tvProFeature1,
            AppCompatTextView tvProFeature2, AppCompatTextView tvProFeature3,
            AppCompatTextView tvProFeature4, AppCompatTextView tvProFeature5,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardProFeatures = cardProFeatures;
        this.clRoot = clRoot;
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
    public static ItemProFeatureCard2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProFeatureCard2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the card is added to root; otherwise root, if any, only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_feature_card_2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProFeatureCard2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProFeatureCard2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used and nothing is attached, so the caller adds the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_feature_card_2, null, false, component);
    }

    public static ItemProFeatureCard2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProFeatureCard2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // bind looks the layout up by id, and the cast holds only for a view inflated from
        // item_pro_feature_card_2.
        return (ItemProFeatureCard2Binding)bind(component, view, R.layout.item_pro_feature_card_2);
    }
}
