/*
 * Declares the view references and four boolean switches for the activity_navigation_settings
 * layout. The static inflate and bind methods pass that layout id to ViewDataBinding, which builds
 * the concrete subclass. That subclass implements the setters, and the getters here read back
 * whatever it stored. Callers set the switches after inflating, and the views follow on the next
 * binding pass.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityNavigationSettingsBinding extends ViewDataBinding {
    /**
     * The subclass finds each view in the inflated hierarchy and passes it to the constructor, so
     * these references stay fixed for the life of the binding.
     */
    @NonNull
    public final ImageView ivAvoidFerries;
    @NonNull
    public final ImageView ivAvoidHighways;
    @NonNull
    public final ImageView ivAvoidTolls;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTwisty;
    @NonNull
    public final TextView tvAvoidFerries;
    @NonNull
    public final TextView tvAvoidHighways;
    @NonNull
    public final TextView tvAvoidTolls;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTwisty;
    @NonNull
    public final View vAvoidFerries;
    @NonNull
    public final View vAvoidHighways;
    @NonNull
    public final View vAvoidTolls;
    @NonNull
    public final View vTwisty;
    /**
     * Only the subclass setters write these flags; each one is false until its setter runs.
     */
    @Bindable
    protected boolean avoidFerriesEnabled;
    @Bindable
    protected boolean avoidHighwaysEnabled;
    @Bindable
    protected boolean avoidTollsEnabled;
    @Bindable
    protected boolean twistyEnabled;

    /**
     * The view arguments are stored in the order they arrive, so a subclass must pass them to
     * match this signature. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityNavigationSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivAvoidFerries, ImageView ivAvoidHighways,
            ImageView ivAvoidTolls, ImageView ivBack, ImageView ivTwisty, TextView tvAvoidFerries,
            TextView tvAvoidHighways, TextView tvAvoidTolls, TextView tvTitle, TextView tvTwisty,
            View vAvoidFerries, View vAvoidHighways, View vAvoidTolls, View vTwisty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvoidFerries = ivAvoidFerries;
        this.ivAvoidHighways = ivAvoidHighways;
        this.ivAvoidTolls = ivAvoidTolls;
        this.ivBack = ivBack;
        this.ivTwisty = ivTwisty;
        this.tvAvoidFerries = tvAvoidFerries;
        this.tvAvoidHighways = tvAvoidHighways;
        this.tvAvoidTolls = tvAvoidTolls;
        this.tvTitle = tvTitle;
        this.tvTwisty = tvTwisty;
        this.vAvoidFerries = vAvoidFerries;
        this.vAvoidHighways = vAvoidHighways;
        this.vAvoidTolls = vAvoidTolls;
        this.vTwisty = vTwisty;
    }

    /**
     * Uses the default binding component. attachToRoot follows LayoutInflater, so the inflated
     * root is added to root only when it is true.
     */
    @NonNull
    public static ActivityNavigationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with the component supplied by the caller.
     */
    @NonNull
    @Deprecated
    public static ActivityNavigationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_navigation_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is not attached to any view group.
     */
    @NonNull
    public static ActivityNavigationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNavigationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_navigation_settings, null, false, bindingComponent);
    }

    /**
     * view should be the root of an already inflated activity_navigation_settings layout. The
     * result is the cast value from ViewDataBinding.bind.
     */
    public static ActivityNavigationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNavigationSettingsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityNavigationSettingsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_navigation_settings);
    }

    /**
     * Returns the value from the last setter call, or false if no setter has run.
     */
    public boolean getAvoidFerriesEnabled() {
        return avoidFerriesEnabled;
    }

    /**
     * The subclass must store the value and schedule a rebind so the matching view updates.
     */
    public abstract void setAvoidFerriesEnabled(boolean avoidFerriesEnabled);

    public boolean getAvoidHighwaysEnabled() {
        return avoidHighwaysEnabled;
    }

    public abstract void setAvoidHighwaysEnabled(boolean avoidHighwaysEnabled);

    public boolean getAvoidTollsEnabled() {
        return avoidTollsEnabled;
    }

    public abstract void setAvoidTollsEnabled(boolean avoidTollsEnabled);

    public boolean getTwistyEnabled() {
        return twistyEnabled;
    }

    public abstract void setTwistyEnabled(boolean twistyEnabled);
}
