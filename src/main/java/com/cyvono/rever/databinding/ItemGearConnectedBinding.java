/*
 * Typed binding for the item_gear_connected layout, holding a description text, an image and a
 * name text. Unlike the other item bindings, it declares no variables or setters, so it only gives
 * typed access to those views. Every inflate and bind overload passes R.layout.item_gear_connected
 * to ViewDataBinding, using DataBindingUtil's default component when none is supplied.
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

public abstract class ItemGearConnectedBinding extends ViewDataBinding {
    @NonNull
    public final TextView gearDescription;

    @NonNull
    public final ImageView gearImg;

    @NonNull
    public final TextView gearName;

    /**
     * Stores the three views found by the subclass; with no variables declared, the field count
     * passed up is all the base class needs.
     */
    protected ItemGearConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView gearDescription, ImageView gearImg, TextView gearName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gearDescription = gearDescription;
        this.gearImg = gearImg;
        this.gearName = gearName;
    }

    @NonNull
    public static ItemGearConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGearConnectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach choice unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGearConnectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_gear_connected through the library and returns the matching binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gear_connected, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemGearConnectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent means the inflated view is not attached anywhere yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gear_connected, null, false, component);
    }

    public static ItemGearConnectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGearConnectedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_gear_connected and casts the result to this
        // type.
        return (ItemGearConnectedBinding)ViewDataBinding.bind(component, view, R.layout.item_gear_connected);
    }
}
