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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_welcome: name, email and photo of the new user, with start and skip buttons.
 * While isImageSet is false the add-photo badge shows over the photo.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonSkip;

    @NonNull
    public final MaterialButton buttonStart;

    @NonNull
    public final AppCompatImageView ivAddUserPhoto;

    @NonNull
    public final AppCompatImageView ivUserPhoto;

    @NonNull
    public final AppCompatTextView tvEmail;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvWelcomeTitle;

    protected boolean mIsImageSet;

    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonSkip, MaterialButton buttonStart, AppCompatImageView ivAddUserPhoto, AppCompatImageView ivUserPhoto, AppCompatTextView tvEmail, AppCompatTextView tvName, AppCompatTextView tvWelcomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSkip = buttonSkip;
        this.buttonStart = buttonStart;
        this.ivAddUserPhoto = ivAddUserPhoto;
        this.ivUserPhoto = ivUserPhoto;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvWelcomeTitle = tvWelcomeTitle;
    }

    public abstract void setIsImageSet(boolean isImageSet);

    public boolean getIsImageSet() {
        return mIsImageSet;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWelcomeBinding) bind(component, view, R.layout.activity_welcome);
    }
}
