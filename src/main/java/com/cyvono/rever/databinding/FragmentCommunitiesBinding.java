/*
 * Supplies the typed view references and state variables for the `fragment_communities` layout. It
 * declares one final field per bound view plus a nested binding for the community detail sheet,
 * all filled once by the protected constructor. Eight boolean state values sit in protected fields
 * with getters, while their setters are abstract, so a subclass decides which of them drive view
 * updates. The static `inflate` and `bind` factories all resolve to
 * `ViewDataBinding.inflateInternal` or `bind` with `R.layout.fragment_communities`, using the
 * default binding component when none is passed.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.maps.MapView;
import com.cyvono.rever.R;
import com.cyvono.rever.utils.SkeletonCircleView;
import com.cyvono.rever.utils.SkeletonView;

/**
 * Abstract because every state setter is left to a subclass; the getters below only report the
 * stored fields and never touch views.
 */
public abstract class FragmentCommunitiesBinding extends ViewDataBinding {

    /**
     * View fields are assigned exactly once, in the constructor, and are annotated non-null, so
     * callers may use them without null checks after construction.
     */
    @NonNull
    public final Barrier barrierTopControls;
    @NonNull
    public final CardView cardPlaceholder;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final CoordinatorLayout coordinatorSheets;
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final AppCompatImageView ivList;
    @NonNull
    public final AppCompatImageView ivMap;
    @NonNull
    public final AppCompatImageView ivPhoto;
    @NonNull
    public final AppCompatImageView ivScrim;
    @NonNull
    public final AppCompatImageView ivSelectorBackground;
    /**
     * Nested binding of an included layout; the constructor receives it under the parameter name
     * `includeDiscoveryDetails`, so the field and parameter names differ.
     */
    @NonNull
    public final DialogDiscoveryDetailsBinding layoutCommunityDetailSheet;
    @NonNull
    public final View line;
    @NonNull
    public final MapView mapview;
    @NonNull
    public final SkeletonCircleView phAvatar;
    @NonNull
    public final SkeletonView phDetails;
    @NonNull
    public final SkeletonView phLocation;
    @NonNull
    public final SkeletonView phTitle;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvCommunities;
    @NonNull
    public final RecyclerView rvCommunitySearch;
    @NonNull
    public final TextInputLayout tfSearch;
    @NonNull
    public final View touchCatcher;
    @NonNull
    public final AppCompatTextView tvHeader;
    @NonNull
    public final AppCompatTextView tvSearchArea;

    /**
     * Backing values for the eight state variables. Subclass setters write them and its binding
     * pass reads them; a getter returns the last value passed to its setter, whether or not that
     * setter caused any view to change.
     */
    protected boolean mShowPlaceholder;
    protected boolean mIsLoading;
    protected boolean mIsRecommendedMode;
    protected boolean mHasAlerts;
    protected boolean mShowMapSearch;
    protected boolean mIsEmpty;
    protected boolean mIsMap;
    protected boolean mIsSearching;

    /**
     * Forwards the component, root and count of observed fields to `ViewDataBinding`, then stores
     * each view in the field of the same position. Argument order matters: the subclass passes
     * views by position, so swapping two parameters of the same type would silently bind the wrong
     * view.
     */
    protected FragmentCommunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierTopControls, CardView cardPlaceholder, ConstraintLayout clRoot, CoordinatorLayout coordinatorSheets, TextInputEditText etSearch, AppCompatImageView ivList, AppCompatImageView ivMap, AppCompatImageView ivPhoto, AppCompatImageView ivScrim, AppCompatImageView ivSelectorBackground, DialogDiscoveryDetailsBinding includeDiscoveryDetails, View line, MapView mapview, SkeletonCircleView phAvatar, SkeletonView phDetails, SkeletonView phLocation, SkeletonView phTitle, ProgressBar progressBar, RecyclerView rvCommunities, RecyclerView rvCommunitySearch, TextInputLayout tfSearch, View touchCatcher, AppCompatTextView tvHeader, AppCompatTextView tvSearchArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTopControls = barrierTopControls;
        this.cardPlaceholder = cardPlaceholder;
        this.clRoot = clRoot;
        this.coordinatorSheets = coordinatorSheets;
        this.etSearch = etSearch;
        this.ivList = ivList;
        this.ivMap = ivMap;
        this.ivPhoto = ivPhoto;
        this.ivScrim = ivScrim;
        this.ivSelectorBackground = ivSelectorBackground;
        this.layoutCommunityDetailSheet = includeDiscoveryDetails;
        this.line = line;
        this.mapview = mapview;
        this.phAvatar = phAvatar;
        this.phDetails = phDetails;
        this.phLocation = phLocation;
        this.phTitle = phTitle;
        this.progressBar = progressBar;
        this.rvCommunities = rvCommunities;
        this.rvCommunitySearch = rvCommunitySearch;
        this.tfSearch = tfSearch;
        this.touchCatcher = touchCatcher;
        this.tvHeader = tvHeader;
        this.tvSearchArea = tvSearchArea;
    }

    /**
     * Each setter/getter pair follows one contract: the abstract setter stores the value and may
     * schedule a rebind, and the getter returns only the stored flag.
     */
    public abstract void setShowPlaceholder(boolean showPlaceholder);
    public boolean getShowPlaceholder() {
        return mShowPlaceholder;
    }

    public abstract void setIsLoading(boolean isLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsRecommendedMode(boolean isRecommendedMode);
    public boolean getIsRecommendedMode() {
        return mIsRecommendedMode;
    }

    public abstract void setHasAlerts(boolean hasAlerts);
    public boolean getHasAlerts() {
        return mHasAlerts;
    }

    public abstract void setShowMapSearch(boolean showMapSearch);
    public boolean getShowMapSearch() {
        return mShowMapSearch;
    }

    public abstract void setIsEmpty(boolean isEmpty);
    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setIsMap(boolean isMap);
    public boolean getIsMap() {
        return mIsMap;
    }

    public abstract void setIsSearching(boolean isSearching);
    public boolean getIsSearching() {
        return mIsSearching;
    }

    /**
     * Uses the process-wide default binding component, so callers need no component of their own.
     */
    @NonNull
    public static FragmentCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With `attachToRoot` false, `root` supplies layout parameters only and the inflated view is
     * not added to it.
     */
    @Deprecated
    @NonNull
    public static FragmentCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunitiesBinding>inflateInternal(inflater, R.layout.fragment_communities, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root has no parent layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<FragmentCommunitiesBinding>inflateInternal(inflater, R.layout.fragment_communities, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating a new one; the view is expected to be
     * the root of a `fragment_communities` layout.
     */
    public static FragmentCommunitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommunitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The base `bind` returns a general `ViewDataBinding`, so the result is cast down to this
        // type.
        return (FragmentCommunitiesBinding)bind(component, view, R.layout.fragment_communities);
    }
}
