/*
 * Declares the typed view holder for the view_discover_main layout. It holds one public final
 * reference per view with an id, three boolean state fields for the paved, adventure and offroad
 * filters, and static factories that inflate or bind that layout. The constructor only stores the
 * views it is handed, and the subclass decides which inflated view goes into which field. The
 * setters are abstract, so the subclass controls how a changed flag reaches the views, while the
 * getters here just read the protected fields. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.view_discover_main.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ViewDiscoverMainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView buttonClose;

    @NonNull
    public final ConstraintLayout buttonDiscoverAdventure;

    @NonNull
    public final ConstraintLayout buttonDiscoverOffroad;

    @NonNull
    public final ConstraintLayout buttonDiscoverPaved;

    @NonNull
    public final AppCompatTextView buttonReset;

    @NonNull
    public final ConstraintLayout clDiscoverPanelMain;

    @NonNull
    public final AppCompatImageView ivAdventureIcon;

    @NonNull
    public final AppCompatImageView ivAdventureIndicator;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivIndicator;

    @NonNull
    public final AppCompatImageView ivOffroadIcon;

    @NonNull
    public final AppCompatImageView ivOffroadIndicator;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final AppCompatTextView tvAdventureSubTitle;

    @NonNull
    public final AppCompatTextView tvAdventureTitle;

    @NonNull
    public final AppCompatTextView tvExploreLabel;

    @NonNull
    public final AppCompatTextView tvOffroadSubTitle;

    @NonNull
    public final AppCompatTextView tvOffroadTitle;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Holds the last value passed to setIsOffRoadActive and starts false. It is read by
     * executeBindings in ViewDiscoverMainBindingImpl, not by this class.
     */
    protected boolean mIsOffRoadActive;

    protected boolean mIsAdventureActive;

    protected boolean mIsPavedActive;

    /**
     * Receives views that the subclass has already located. The parameter order must match the
     * cast order in ViewDiscoverMainBindingImpl, or a view lands in the wrong field or fails its
     * cast. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ViewDiscoverMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView buttonClose, ConstraintLayout buttonDiscoverAdventure,
        ConstraintLayout buttonDiscoverOffroad, ConstraintLayout buttonDiscoverPaved,
        AppCompatTextView buttonReset, ConstraintLayout clDiscoverPanelMain,
        AppCompatImageView ivAdventureIcon, AppCompatImageView ivAdventureIndicator,
        AppCompatImageView ivIcon, AppCompatImageView ivIndicator,
        AppCompatImageView ivOffroadIcon, AppCompatImageView ivOffroadIndicator, Space spaceBottom,
        AppCompatTextView tvAdventureSubTitle, AppCompatTextView tvAdventureTitle,
        AppCompatTextView tvExploreLabel, AppCompatTextView tvOffroadSubTitle,
        AppCompatTextView tvOffroadTitle, AppCompatTextView tvSubTitle,
        AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonDiscoverAdventure = buttonDiscoverAdventure;
        this.buttonDiscoverOffroad = buttonDiscoverOffroad;
        this.buttonDiscoverPaved = buttonDiscoverPaved;
        this.buttonReset = buttonReset;
        this.clDiscoverPanelMain = clDiscoverPanelMain;
        this.ivAdventureIcon = ivAdventureIcon;
        this.ivAdventureIndicator = ivAdventureIndicator;
        this.ivIcon = ivIcon;
        this.ivIndicator = ivIndicator;
        this.ivOffroadIcon = ivOffroadIcon;
        this.ivOffroadIndicator = ivOffroadIndicator;
        this.spaceBottom = spaceBottom;
        this.tvAdventureSubTitle = tvAdventureSubTitle;
        this.tvAdventureTitle = tvAdventureTitle;
        this.tvExploreLabel = tvExploreLabel;
        this.tvOffroadSubTitle = tvOffroadSubTitle;
        this.tvOffroadTitle = tvOffroadTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the implementation can set a dirty bit and schedule a rebind along with storing
     * the value; assigning mIsOffRoadActive directly would leave the indicator views unchanged.
     */
    public abstract void setIsOffRoadActive(boolean isOffRoadActive);

    /**
     * Returns the stored flag, which may differ from what the views show until the pending rebind
     * has run.
     */
    public boolean getIsOffRoadActive() {
        return mIsOffRoadActive;
    }

    public abstract void setIsAdventureActive(boolean isAdventureActive);

    public boolean getIsAdventureActive() {
        return mIsAdventureActive;
    }

    public abstract void setIsPavedActive(boolean isPavedActive);

    public boolean getIsPavedActive() {
        return mIsPavedActive;
    }

    /**
     * Uses the default binding component, with no parent and no attachment, so the caller must add
     * the returned root view to a hierarchy itself.
     */
    @NonNull
    public static ViewDiscoverMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, as LayoutInflater does.
     */
    @NonNull
    public static ViewDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component; it and the two-argument overload both end
     * in inflateInternal with the same layout resource.
     */
    @NonNull
    @Deprecated
    public static ViewDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDiscoverMainBinding>inflateInternal(inflater, R.layout.view_discover_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false for parent and attach, which is why the one-argument inflate
        // returns a detached view.
        return ViewDataBinding.<ViewDiscoverMainBinding>inflateInternal(inflater, R.layout.view_discover_main, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one, using the default
     * component.
     */
    public static ViewDiscoverMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDiscoverMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding for view_discover_main, so the view
        // passed in must have been inflated from that layout.
        return (ViewDiscoverMainBinding)bind(component, view, R.layout.view_discover_main);
    }
}
