/*
 * Typed binding for the item_gear layout. It exposes the avatar image and the brand type,
 * description and name texts, plus isLoading and isLoadingAvatar flags whose setters a subclass
 * must implement. All inflate and bind overloads end in ViewDataBinding calls with
 * R.layout.item_gear. When no component is given, DataBindingUtil's default component is used.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemGearBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvBrandType;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the avatar loading state for the subclass to turn into placeholder visibility.
     */
    protected boolean isLoadingAvatar;

    /**
     * Stores the loading state for the text placeholders in the same way.
     */
    protected boolean isLoading;

    /**
     * The views arrive already located by the subclass, and _localFieldCount counts the observable
     * fields the subclass tracks.
     */
    protected ItemGearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, TextView tvBrandType, TextView tvDescription, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvBrandType = tvBrandType;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    /**
     * The abstract setter must record the value and schedule a rebind; the getter only reads the
     * field.
     */
    public abstract void setIsLoadingAvatar(boolean isLoadingAvatar);

    public boolean getIsLoadingAvatar() {
        return isLoadingAvatar;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return isLoading;
    }

    @NonNull
    public static ItemGearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_gear through the library, which builds the matching binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gear, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemGearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gear, null, false, component);
    }

    public static ItemGearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGearBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from item_gear and casts the result to this type.
        return (ItemGearBinding)ViewDataBinding.bind(component, view, R.layout.item_gear);
    }
}
