/*
 * Holds references to the seven views of the activity_premium_beg layout. Static inflate and bind
 * methods pass that layout id to ViewDataBinding to build the concrete subclass. There are no
 * bindable variables, so the binding only gives typed access to two buttons, three images and two
 * text views.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

public abstract class ActivityPremiumBegBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from views the subclass found, and never reassigned.
     */
    @NonNull
    public final MaterialButton buttonSkip;
    @NonNull
    public final MaterialButton buttonStart;
    @NonNull
    public final AppCompatImageView imageReverLogo;
    @NonNull
    public final AppCompatImageView imageReverProIcon;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final AppCompatTextView tvProUpgradeBody;
    @NonNull
    public final AppCompatTextView tvProUpgradeHeader;

    /**
     * The parameters must arrive in this order from the subclass; _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected ActivityPremiumBegBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonSkip, MaterialButton buttonStart, AppCompatImageView imageReverLogo,
            AppCompatImageView imageReverProIcon, AppCompatImageView ivBackground,
            AppCompatTextView tvProUpgradeBody, AppCompatTextView tvProUpgradeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSkip = buttonSkip;
        this.buttonStart = buttonStart;
        this.imageReverLogo = imageReverLogo;
        this.imageReverProIcon = imageReverProIcon;
        this.ivBackground = ivBackground;
        this.tvProUpgradeBody = tvProUpgradeBody;
        this.tvProUpgradeHeader = tvProUpgradeHeader;
    }

    /**
     * Uses the default binding component. The inflated root is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityPremiumBegBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with the component supplied by the caller.
     */
    @NonNull
    @Deprecated
    public static ActivityPremiumBegBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_premium_beg, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root is not attached anywhere.
     */
    @NonNull
    public static ActivityPremiumBegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPremiumBegBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_premium_beg, null, false, bindingComponent);
    }

    /**
     * view should be the root of an inflated activity_premium_beg layout. The result is the cast
     * value from ViewDataBinding.bind with the default component.
     */
    public static ActivityPremiumBegBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same lookup as above, with an explicit component.
     */
    @Deprecated
    public static ActivityPremiumBegBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPremiumBegBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_premium_beg);
    }
}
