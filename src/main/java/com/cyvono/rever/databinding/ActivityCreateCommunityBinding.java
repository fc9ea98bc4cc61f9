/*
 * Declares the typed handle for the activity_create_community layout, with eight public view
 * references set once and two bound booleans, isLoading and isAdminShowing, that subclasses write
 * through the abstract setters. The getters return the stored values without rebinding. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout and casts the result, and the shorter forms supply DataBindingUtil's default component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvono.rever.R;

public abstract class ActivityCreateCommunityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivTab1;
    @NonNull
    public final AppCompatImageView ivTab2;
    @NonNull
    public final AppCompatImageView ivTab3;
    @NonNull
    public final AppCompatImageView ivTab4;
    @NonNull
    public final AppCompatImageView ivTabBackground;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * These hold the last values given to the setters; they are protected so the implementation
     * can assign them directly.
     */
    protected boolean isLoading;
    protected boolean isAdminShowing;

    /**
     * The int goes to ViewDataBinding as its count of observed local fields; the implementation
     * passes 0.
     */
    protected ActivityCreateCommunityBinding(Object obj, View view, int i, FrameLayout fragmentContainer, AppCompatImageView ivBack, AppCompatImageView ivTab1, AppCompatImageView ivTab2, AppCompatImageView ivTab3, AppCompatImageView ivTab4, AppCompatImageView ivTabBackground, ViewPager2 viewPager) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.ivTab4 = ivTab4;
        this.ivTabBackground = ivTabBackground;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static ActivityCreateCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateCommunityBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an inflated activity_create_community layout for the cast
        // to hold.
        return (ActivityCreateCommunityBinding) ViewDataBinding.bind(obj, view, R.layout.activity_create_community);
    }

    @NonNull
    public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with the default component; parent and attachToRoot work as in
        // LayoutInflater.inflate.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // inflateInternal inflates the layout and builds the binding in one step, so the returned
        // object already has its views mapped.
        return (ActivityCreateCommunityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create_community, viewGroup, attachToRoot, obj);
    }

    @NonNull
    @Deprecated
    public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against a container.
        return (ActivityCreateCommunityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create_community, null, false, obj);
    }

    /**
     * Implementations decide whether setting this value also schedules a rebind.
     */
    public abstract void setIsAdminShowing(boolean z);

    public abstract void setIsLoading(boolean z);

    /**
     * Returns the stored value only and does not read any view state.
     */
    public boolean getIsAdminShowing() {
        return this.isAdminShowing;
    }

    public boolean getIsLoading() {
        return this.isLoading;
    }
}
