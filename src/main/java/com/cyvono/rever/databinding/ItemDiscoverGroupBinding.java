/*
 * Describes the views of the item_discover_group row: a root constraint layout, an icon, an
 * indicator image, a name text and a pro indicator text. It also declares two boolean variables,
 * isActive and isPro. Only the getters are concrete here, and ItemDiscoverGroupBindingImpl
 * implements the setters, turning the flags into the visibility of the indicator views. Inflation
 * and binding go through ViewDataBinding with R.layout.item_discover_group, and the shorter
 * overloads supply the default component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemDiscoverGroupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivIndicator;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvProIndicator;

    /**
     * Starts false, as any boolean field does, until setIsActive runs.
     */
    protected boolean isActive;

    protected boolean isPro;

    protected ItemDiscoverGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, AppCompatImageView ivIcon, AppCompatImageView ivIndicator,
            AppCompatTextView tvName, AppCompatTextView tvProIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.ivIndicator = ivIndicator;
        this.tvName = tvName;
        this.tvProIndicator = tvProIndicator;
    }

    /**
     * Callers change the flag through this setter rather than the field, because the
     * implementation schedules the view update only from the setter.
     */
    public abstract void setIsActive(boolean isActive);

    public boolean getIsActive() {
        return isActive;
    }

    public abstract void setIsPro(boolean isPro);

    /**
     * Reports the last value set, which can be ahead of what the views show until bindings
     * execute.
     */
    public boolean getIsPro() {
        return isPro;
    }

    public static ItemDiscoverGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiscoverGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDiscoverGroupBinding) ViewDataBinding.bind(component, view, R.layout.item_discover_group);
    }

    @NonNull
    public static ItemDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDiscoverGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent and leaves the row detached, so the caller must add the returned
        // root itself.
        return (ItemDiscoverGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_group, null, false, component);
    }
}
