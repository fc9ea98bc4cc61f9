package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Base binding for item_photo_simple: one photo thumbnail, no variables.
 */
public abstract class ItemPhotoSimpleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivThumbnail;

    protected ItemPhotoSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
    }

    @NonNull
    public static ItemPhotoSimpleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoSimpleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoSimpleBinding>inflateInternal(inflater, R.layout.item_photo_simple, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPhotoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemPhotoSimpleBinding>inflateInternal(inflater, R.layout.item_photo_simple, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhotoSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPhotoSimpleBinding)bind(component, view, R.layout.item_photo_simple);
    }
}
