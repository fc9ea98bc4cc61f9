/*
 * Declares the onboarding layout's views as public final fields, along with a loading flag and
 * static factories for that layout. A subclass supplies the setter and fills the fields through
 * this constructor. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_onboarding and casts the result. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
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
import com.cyvono.rever.adapter.NonSwipebleViewPager;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivTab1;
    @NonNull
    public final AppCompatImageView ivTab2;
    @NonNull
    public final AppCompatImageView ivTab3;
    @NonNull
    public final AppCompatImageView ivTabBackground;
    /**
     * Written by the subclass's setIsLoading and returned unchanged by getIsLoading. It starts as
     * false.
     */
    protected boolean mIsLoading;
    @NonNull
    public final NonSwipebleViewPager viewPager;

    /**
     * Receives the views already found and cast by the subclass; their order must match the
     * subclass's casts. _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivTab1, AppCompatImageView ivTab2, AppCompatImageView ivTab3,
        AppCompatImageView ivTabBackground, NonSwipebleViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.ivTabBackground = ivTabBackground;
        this.viewPager = viewPager;
    }

    /**
     * The subclass decides whether storing the flag also schedules a rebind.
     */
    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the component overload with the default component, keeping the caller's root
        // and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding created for activity_onboarding is of this type.
        return (ActivityOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated tree is returned detached
        // from any parent.
        return (ActivityOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
    }

    /**
     * The view is expected to come from activity_onboarding, because bind looks up the binding for
     * that layout id.
     */
    public static ActivityOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
    }
}
