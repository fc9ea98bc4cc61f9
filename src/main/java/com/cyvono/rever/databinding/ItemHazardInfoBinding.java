/*
 * Holds the typed view references for the item_hazard_info layout: an image view, a spacer and two
 * text views, set once in the constructor as public final fields. The static inflate methods
 * create the views through ViewDataBinding.inflateInternal, and bind wraps a view that was already
 * inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class ItemHazardInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSshot;
    @NonNull
    public final android.widget.Space spacer;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    protected ItemHazardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSshot
        , android.widget.Space spacer
        , TextView tvDescription
        , TextView tvTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks. Java requires
        // the parent call to come first, so the field assignments follow it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSshot = ivSshot;
        this.spacer = spacer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHazardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent is used only to build layout params, and the
        // caller adds the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHazardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHazardInfoBinding>inflateInternal(inflater, R.layout.item_hazard_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHazardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHazardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view gets no parent layout params and stays
        // detached.
        return ViewDataBinding.<ItemHazardInfoBinding>inflateInternal(inflater, R.layout.item_hazard_info, null, false, component);
    }
    public static ItemHazardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHazardInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to create for the view. The cast
        // assumes the view's root was inflated from item_hazard_info.
        return (ItemHazardInfoBinding)bind(component, view, R.layout.item_hazard_info);
    }
}
