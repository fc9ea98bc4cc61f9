/*
 * Binds the fragment_community_admin layout to Java code, with a final reference to each view it
 * exposes and one boolean loading flag. The flag has a getter here and an abstract setter that a
 * subclass must implement to store it and refresh the views. The static inflate and bind factories
 * all go through ViewDataBinding with R.layout.fragment_community_admin. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

/**
 * Callers change the screen only through setIsLoading; getIsLoading just returns the protected
 * field that the setter writes.
 */
public abstract class FragmentCommunityAdminBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonDone;
    @NonNull
    public final View buttonShare;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatImageView ivAddAdminChevron;
    @NonNull
    public final AppCompatImageView ivCommunityIcon;
    @NonNull
    public final AppCompatImageView ivHeader;
    @NonNull
    public final AppCompatImageView ivShareIcon;
    @NonNull
    public final View line;
    @NonNull
    public final ProgressBar progressSpinner;
    @NonNull
    public final AppCompatTextView tvAddAdmin;
    @NonNull
    public final AppCompatTextView tvBody;
    @NonNull
    public final AppCompatTextView tvDisclaimer;
    @NonNull
    public final AppCompatTextView tvHeader;
    @NonNull
    public final AppCompatTextView tvShare;
    /**
     * Holds the last value given to setIsLoading and stays false until a setter runs.
     */
    protected boolean mIsLoading;

    /**
     * Receives views that are already resolved from the inflated hierarchy and keeps them in final
     * fields, so they never change for the life of the binding. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentCommunityAdminBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton buttonDone, View buttonShare,
            Guideline guidelineTop, AppCompatImageView ivAddAdminChevron,
            AppCompatImageView ivCommunityIcon, AppCompatImageView ivHeader,
            AppCompatImageView ivShareIcon, View line, ProgressBar progressSpinner,
            AppCompatTextView tvAddAdmin, AppCompatTextView tvBody, AppCompatTextView tvDisclaimer,
            AppCompatTextView tvHeader, AppCompatTextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.buttonShare = buttonShare;
        this.guidelineTop = guidelineTop;
        this.ivAddAdminChevron = ivAddAdminChevron;
        this.ivCommunityIcon = ivCommunityIcon;
        this.ivHeader = ivHeader;
        this.ivShareIcon = ivShareIcon;
        this.line = line;
        this.progressSpinner = progressSpinner;
        this.tvAddAdmin = tvAddAdmin;
        this.tvBody = tvBody;
        this.tvDisclaimer = tvDisclaimer;
        this.tvHeader = tvHeader;
        this.tvShare = tvShare;
    }

    /**
     * An implementation must store the value in mIsLoading so that getIsLoading reflects it, and
     * it must schedule a rebind so the views catch up.
     */
    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentCommunityAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCommunityAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityAdminBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here, so the layout id is named in one place for inflation;
        // component may be null.
        return ViewDataBinding.<FragmentCommunityAdminBinding>inflateInternal(inflater, R.layout.fragment_community_admin, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunityAdminBinding>inflateInternal(inflater, R.layout.fragment_community_admin, null, false, component);
    }

    @Deprecated
    public static FragmentCommunityAdminBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast depends on the view coming from
        // this layout.
        return (FragmentCommunityAdminBinding)bind(component, view, R.layout.fragment_community_admin);
    }
}
