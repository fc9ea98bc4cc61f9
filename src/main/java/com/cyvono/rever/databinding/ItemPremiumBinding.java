/*
 * Exposes the single image view of the premium item layout and provides inflate and bind entry
 * points for it. Each short overload supplies DataBindingUtil's default component and forwards to
 * a deprecated overload that passes item_premium to ViewDataBinding.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemPremiumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * The image view is final and assigned once, after the base constructor takes the root and
     * field count.
     */
    protected ItemPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_premium, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPremiumBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPremiumBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Creates the layout without a parent, leaving its placement to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_premium, null, false, component);
    }

    public static ItemPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPremiumBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of item_premium.
        return (ItemPremiumBinding)bind(component, view, R.layout.item_premium);
    }
}
