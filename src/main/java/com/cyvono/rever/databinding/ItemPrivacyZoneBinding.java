/*
 * Exposes the root layout, delete icon and name text of a privacy zone item and provides inflate
 * and bind entry points. The shorter overloads insert DataBindingUtil's default component and
 * defer to deprecated ones that pass item_privacy_zone to ViewDataBinding. The binding that
 * ViewDataBinding returns fills these fields through the constructor.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemPrivacyZoneBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvName;

    /**
     * Views arrive as root, delete icon and name, and each is stored once after the base
     * constructor runs.
     */
    protected ItemPrivacyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, ImageView ivDelete, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivDelete = ivDelete;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemPrivacyZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrivacyZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; a null root means no parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_privacy_zone, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPrivacyZoneBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrivacyZoneBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached and with no parent, so the caller must add the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_privacy_zone, null, false, component);
    }

    public static ItemPrivacyZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrivacyZoneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind expects view to be the root of item_privacy_zone and returns its binding cast to
        // this type.
        return (ItemPrivacyZoneBinding)bind(component, view, R.layout.item_privacy_zone);
    }
}
