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

/**
 * Binding for item_feature: one row of the free/PRO feature grid.
 */
public abstract class ItemFeatureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivFreeCheck;

    @NonNull
    public final AppCompatImageView ivProCheck;

    @NonNull
    public final AppCompatTextView tvFree;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPro;

    protected ItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivFreeCheck, AppCompatImageView ivProCheck, AppCompatTextView tvFree, AppCompatTextView tvName, AppCompatTextView tvPro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFreeCheck = ivFreeCheck;
        this.ivProCheck = ivProCheck;
        this.tvFree = tvFree;
        this.tvName = tvName;
        this.tvPro = tvPro;
    }

    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFeatureBinding>inflateInternal(inflater, R.layout.item_feature, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFeatureBinding>inflateInternal(inflater, R.layout.item_feature, null, false, component);
    }

    public static ItemFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeatureBinding) bind(component, view, R.layout.item_feature);
    }
}
