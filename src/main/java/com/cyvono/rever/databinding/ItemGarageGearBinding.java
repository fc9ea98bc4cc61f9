/*
 * Declares the typed binding for the item_garage_gear layout. It holds the avatar image,
 * background image, name text and avatar outline view, plus two loading flags that subclasses turn
 * into view visibility. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.item_garage_gear. When no component is given, DataBindingUtil's default component is
 * supplied, and the result is returned cast to this type.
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

public abstract class ItemGarageGearBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewAvatarOutline;

    /**
     * Holds the last value passed to setIsAvatarLoading; the subclass reads it when it executes
     * bindings.
     */
    protected boolean isAvatarLoading;

    /**
     * Holds the last value passed to setIsBackgroundLoading, read the same way.
     */
    protected boolean isBackgroundLoading;

    /**
     * The subclass finds the views and hands them in. _localFieldCount is the number of observable
     * fields it watches, which is zero in the shown subclass.
     */
    protected ItemGarageGearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivBackground, TextView tvName, View viewAvatarOutline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBackground = ivBackground;
        this.tvName = tvName;
        this.viewAvatarOutline = viewAvatarOutline;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. The getter below only
     * returns the stored field.
     */
    public abstract void setIsAvatarLoading(boolean isAvatarLoading);

    public boolean getIsAvatarLoading() {
        return isAvatarLoading;
    }

    public abstract void setIsBackgroundLoading(boolean isBackgroundLoading);

    public boolean getIsBackgroundLoading() {
        return isBackgroundLoading;
    }

    @NonNull
    public static ItemGarageGearBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGarageGearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGarageGearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_garage_gear, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemGarageGearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_garage_gear, null, false, component);
    }

    public static ItemGarageGearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGarageGearBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_garage_gear and casts the result to this type.
        return (ItemGarageGearBinding)ViewDataBinding.bind(component, view, R.layout.item_garage_gear);
    }
}
