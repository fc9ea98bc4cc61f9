/*
 * Gives typed access to the three views of the item_destination layout: an icon image and two text
 * views. Every bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.item_destination. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The class declares no bound
 * variables, so it only holds view references.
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

import com.cyvono.rever.R;

public abstract class ItemDestinationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Receives views already resolved from the layout. Each field is final and marked non-null, so
     * a subclass must pass real views in this order: image, then address text, then name text.
     */
    protected ItemDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivIcon, AppCompatTextView tvAddress, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    /**
     * Attaches to a view that is already inflated instead of creating one, so the view is expected
     * to be the root of item_destination.
     */
    public static ItemDestinationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDestinationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDestinationBinding) ViewDataBinding.bind(component, view, R.layout.item_destination);
    }

    @NonNull
    public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDestinationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_destination, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to anything.
        return (ItemDestinationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_destination, null, false, component);
    }
}
