/*
 * Declares the typed handle for the activity_communities layout, with five public view references
 * set once by the constructor and two bound booleans that subclasses write through the abstract
 * setters. Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with this layout and casts the result to this type. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.cyvono.rever.R;

public abstract class ActivityCommunitiesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonCreateCommunity;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabContainer;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * These hold the last values given to the setters; the getters below return them without
     * triggering a rebind.
     */
    protected boolean isLoading;
    protected boolean isChildFragmentShowing;

    /**
     * The int is passed straight to ViewDataBinding as its count of observed local fields; the
     * implementation passes 0.
     */
    protected ActivityCommunitiesBinding(Object obj, View view, int i, MaterialButton buttonCreateCommunity, FrameLayout fragmentContainer, ViewPager2 pager, TabLayout tabContainer, MaterialToolbar toolbar) {
        super(obj, view, i);
        this.buttonCreateCommunity = buttonCreateCommunity;
        this.fragmentContainer = fragmentContainer;
        this.pager = pager;
        this.tabContainer = tabContainer;
        this.toolbar = toolbar;
    }

    public static ActivityCommunitiesBinding bind(@NonNull View view) {
        // Uses the default binding component, so custom binding adapters come from whatever
        // DataBindingUtil has installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommunitiesBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an inflated activity_communities layout for the cast to
        // hold.
        return (ActivityCommunitiesBinding) ViewDataBinding.bind(obj, view, R.layout.activity_communities);
    }

    @NonNull
    public static ActivityCommunitiesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitiesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommunitiesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // parent and attachToRoot have the same meaning as in LayoutInflater.inflate.
        return (ActivityCommunitiesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_communities, viewGroup, attachToRoot, obj);
    }

    @NonNull
    @Deprecated
    public static ActivityCommunitiesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against a container.
        return (ActivityCommunitiesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_communities, null, false, obj);
    }

    /**
     * Implementations decide whether setting this value also schedules a rebind.
     */
    public abstract void setIsChildFragmentShowing(boolean z);

    public abstract void setIsLoading(boolean z);

    public boolean getIsChildFragmentShowing() {
        return this.isChildFragmentShowing;
    }

    public boolean getIsLoading() {
        return this.isLoading;
    }
}
