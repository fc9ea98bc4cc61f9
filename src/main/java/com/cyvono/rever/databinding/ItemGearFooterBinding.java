/*
 * Typed binding for the item_gear_footer layout, with one text view and an isFirstLoading flag.
 * Subclasses must turn that flag into view state through setIsFirstLoading. All inflate and bind
 * overloads lead to ViewDataBinding calls with R.layout.item_gear_footer, using DataBindingUtil's
 * default component when none is given.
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

import com.cyvono.rever.R;

public abstract class ItemGearFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewName;

    /**
     * Holds the last value given to setIsFirstLoading, which the subclass reads when it binds.
     */
    protected boolean isFirstLoading;

    /**
     * The subclass locates textViewName and passes it in, along with its count of observed fields.
     */
    protected ItemGearFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textViewName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewName = textViewName;
    }

    /**
     * Implementations must store the flag and schedule a rebind; the getter below returns only the
     * stored value.
     */
    public abstract void setIsFirstLoading(boolean isFirstLoading);

    public boolean getIsFirstLoading() {
        return isFirstLoading;
    }

    @NonNull
    public static ItemGearFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGearFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGearFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gear_footer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemGearFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates item_gear_footer detached from any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gear_footer, null, false, component);
    }

    public static ItemGearFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGearFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from item_gear_footer and casts the result to this type.
        return (ItemGearFooterBinding)ViewDataBinding.bind(component, view, R.layout.item_gear_footer);
    }
}
