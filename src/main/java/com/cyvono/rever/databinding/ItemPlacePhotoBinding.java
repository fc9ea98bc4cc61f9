/*
 * Exposes the views of the item_place_photo layout as final fields and declares three bound
 * values: a padding amount, a not-synced flag and a skeleton flag. Their setters are abstract,
 * leaving it to a subclass to store each value and apply it to the views. The getters return the
 * last stored value. The static inflate and bind methods create or attach to the layout through
 * ViewDataBinding, with the shorter overloads using the default binding component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemPlacePhotoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPlaceholder;

    /**
     * Starts at 0f, and the two flags below start at false, until their setters run.
     */
    protected float mPadding;

    protected boolean mIsNotSynced;

    protected boolean mShowSkeleton;

    /**
     * Stores the three views only; the state fields keep their defaults until a setter is called.
     */
    protected ItemPlacePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, ImageView ivPhoto, ImageView ivPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivPhoto = ivPhoto;
        this.ivPlaceholder = ivPlaceholder;
    }

    /**
     * Abstract like the other two setters; the getter reports only the stored value, not what the
     * views currently show.
     */
    public abstract void setPadding(float padding);

    public float getPadding() {
        return mPadding;
    }

    public abstract void setIsNotSynced(boolean isNotSynced);

    public boolean getIsNotSynced() {
        return mIsNotSynced;
    }

    public abstract void setShowSkeleton(boolean showSkeleton);

    public boolean getShowSkeleton() {
        return mShowSkeleton;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static ItemPlacePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlacePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPlacePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlacePhotoBinding>inflateInternal(inflater, R.layout.item_place_photo, root, attachToRoot, component);
    }

    /**
     * Passes null and false, which is where the single-argument inflate ends up.
     */
    @NonNull
    @Deprecated
    public static ItemPlacePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPlacePhotoBinding>inflateInternal(inflater, R.layout.item_place_photo, null, false, component);
    }

    /**
     * Attaches to a view already inflated from item_place_photo instead of inflating a new one.
     */
    public static ItemPlacePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlacePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlacePhotoBinding)bind(component, view, R.layout.item_place_photo);
    }
}
