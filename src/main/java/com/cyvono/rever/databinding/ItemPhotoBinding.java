/*
 * Exposes the views of the item_photo layout as final fields and declares no bound variables, so
 * it serves only as a typed view lookup. The static inflate and bind methods create or attach to
 * that layout through ViewDataBinding. The shorter overloads fill in the default binding
 * component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivThumbnail;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as a plain View, so only the generic View methods are available on it without a cast.
     */
    @NonNull
    public final View progressBg;

    /**
     * No state fields exist here; the constructor only stores the views that the subclass passes
     * in.
     */
    protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, AppCompatImageView ivDelete, AppCompatImageView ivThumbnail,
        ProgressBar progressBar, View progressBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivDelete = ivDelete;
        this.ivThumbnail = ivThumbnail;
        this.progressBar = progressBar;
        this.progressBg = progressBg;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
    }

    /**
     * Passes null and false, which is where the single-argument inflate ends up.
     */
    @NonNull
    @Deprecated
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
    }

    /**
     * Attaches to a view already inflated from item_photo instead of inflating a new one.
     */
    public static ItemPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
    }
}
