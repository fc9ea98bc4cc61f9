/*
 * Declares the feed screen's view references and ten state variables, plus static inflate and bind
 * helpers for R.layout.fragment_feed. The views include a ride list with swipe-to-refresh, a
 * progress bar and empty text, a filter area, a map-style Chooser, an upload button, and a
 * my-rides header with list, map and tile options. State is kept in protected fields. Every setter
 * is abstract, so a subclass decides how each change reaches the views, and the getters here
 * return the fields unchanged. Instances come from inflate or bind, not the constructor.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;
import com.cyvono.rever.widgets.Chooser;

public abstract class FragmentFeedBinding extends ViewDataBinding {
    /**
     * Public final fields are fixed for the life of the binding and marked non-null, so callers
     * use them directly without view lookups.
     */
    @NonNull
    public final AppCompatTextView buttonUpload;
    /**
     * Chooser is the app's own widget class from com.cyvono.rever.widgets, held here like any
     * other view.
     */
    @NonNull
    public final Chooser chooserMapStyle;
    @NonNull
    public final ConstraintLayout clFilterInfo;
    @NonNull
    public final ConstraintLayout clMyRidesHeader;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout flMyRidesMenu;
    @NonNull
    public final FrameLayout fragmentMyRideDetails;
    /**
     * fragmentSpacer, spacer0 and spacer1 are the androidx.legacy Space imported above.
     */
    @NonNull
    public final Space fragmentSpacer;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final FrameLayout ivFilterBorder;
    @NonNull
    public final ImageView ivMyRideTiles;
    @NonNull
    public final ImageView ivMyRidesList;
    @NonNull
    public final ImageView ivMyRidesMap;
    @NonNull
    public final AppCompatImageView ivMyRidesMenu;
    @NonNull
    public final View lineHeader;
    @NonNull
    public final View lineSelector;
    @NonNull
    public final View myRidesDisplaySelector;
    @NonNull
    public final FrameLayout myRidesMap;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Fully qualified because the short name Space already refers to the androidx.legacy class in
     * this file. Changing the import would retype the other spacers.
     */
    @NonNull
    public final android.widget.Space spaceNotch;
    @NonNull
    public final Space spacer0;
    @NonNull
    public final Space spacer1;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final AppCompatTextView tvEmpty;
    @NonNull
    public final AppCompatTextView tvMyRideTiles;
    @NonNull
    public final AppCompatTextView tvMyRides;
    @NonNull
    public final AppCompatTextView tvMyRidesList;
    @NonNull
    public final AppCompatTextView tvMyRidesMap;
    @NonNull
    public final AppCompatTextView tvMyRidesTitle;
    @NonNull
    public final AppCompatTextView tvRideFeed;
    @NonNull
    public final AppCompatTextView tvSearchArea;
    @NonNull
    public final View vMyRidesList;
    @NonNull
    public final View vMyRidesMap;
    @NonNull
    public final View vMyRidesMenuBg;
    @NonNull
    public final View vMyRidesTiles;
    /**
     * Backing fields for the layout variables. Before any setter runs they hold Java defaults:
     * false for booleans, 0f for searchZoom and 0 for myRideDisplayType.
     */
    protected boolean mIsSearchVisible;
    /**
     * The only float variable. Nothing here clamps or validates it, so any value a setter stores,
     * including NaN, is returned by getSearchZoom.
     */
    protected float mSearchZoom;
    protected boolean mIsMapLoading;
    protected boolean mIsNetworkAvailable;
    protected boolean mIsPaused;
    /**
     * No range check is applied here, and the getter returns whatever int a setter stored.
     */
    protected int mMyRideDisplayType;
    protected boolean mIsMyRides;
    protected boolean mIsEmptyList;
    protected boolean mIsRefreshing;
    protected boolean mUploadButtonVisible;

    /**
     * The views arrive in alphabetical order of field name and are stored one to one. A subclass
     * must pass them in exactly this order, because several share a type, such as the
     * AppCompatTextViews and the Views, and a swapped pair would still compile.
     */
    protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView buttonUpload
        , Chooser chooserMapStyle
        , ConstraintLayout clFilterInfo
        , ConstraintLayout clMyRidesHeader
        , ConstraintLayout clRoot
        , FrameLayout flMyRidesMenu
        , FrameLayout fragmentMyRideDetails
        , Space fragmentSpacer
        , ImageView ivFilter
        , FrameLayout ivFilterBorder
        , ImageView ivMyRideTiles
        , ImageView ivMyRidesList
        , ImageView ivMyRidesMap
        , AppCompatImageView ivMyRidesMenu
        , View lineHeader
        , View lineSelector
        , View myRidesDisplaySelector
        , FrameLayout myRidesMap
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , android.widget.Space spaceNotch
        , Space spacer0
        , Space spacer1
        , SwipeRefreshLayout swipeRefreshLayout
        , AppCompatTextView tvEmpty
        , AppCompatTextView tvMyRideTiles
        , AppCompatTextView tvMyRides
        , AppCompatTextView tvMyRidesList
        , AppCompatTextView tvMyRidesMap
        , AppCompatTextView tvMyRidesTitle
        , AppCompatTextView tvRideFeed
        , AppCompatTextView tvSearchArea
        , View vMyRidesList
        , View vMyRidesMap
        , View vMyRidesMenuBg
        , View vMyRidesTiles
    ) {
        // super runs first, as Java requires, so ViewDataBinding holds the root and component
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonUpload = buttonUpload;
        this.chooserMapStyle = chooserMapStyle;
        this.clFilterInfo = clFilterInfo;
        this.clMyRidesHeader = clMyRidesHeader;
        this.clRoot = clRoot;
        this.flMyRidesMenu = flMyRidesMenu;
        this.fragmentMyRideDetails = fragmentMyRideDetails;
        this.fragmentSpacer = fragmentSpacer;
        this.ivFilter = ivFilter;
        this.ivFilterBorder = ivFilterBorder;
        this.ivMyRideTiles = ivMyRideTiles;
        this.ivMyRidesList = ivMyRidesList;
        this.ivMyRidesMap = ivMyRidesMap;
        this.ivMyRidesMenu = ivMyRidesMenu;
        this.lineHeader = lineHeader;
        this.lineSelector = lineSelector;
        this.myRidesDisplaySelector = myRidesDisplaySelector;
        this.myRidesMap = myRidesMap;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.spaceNotch = spaceNotch;
        this.spacer0 = spacer0;
        this.spacer1 = spacer1;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvEmpty = tvEmpty;
        this.tvMyRideTiles = tvMyRideTiles;
        this.tvMyRides = tvMyRides;
        this.tvMyRidesList = tvMyRidesList;
        this.tvMyRidesMap = tvMyRidesMap;
        this.tvMyRidesTitle = tvMyRidesTitle;
        this.tvRideFeed = tvRideFeed;
        this.tvSearchArea = tvSearchArea;
        this.vMyRidesList = vMyRidesList;
        this.vMyRidesMap = vMyRidesMap;
        this.vMyRidesMenuBg = vMyRidesMenuBg;
        this.vMyRidesTiles = vMyRidesTiles;
    }

    /**
     * The subclass decides whether storing this also marks a dirty bit and schedules
     * executeBindings. The getter only reflects the stored field.
     */
    public abstract void setIsSearchVisible(boolean IsSearchVisible);

    public boolean getIsSearchVisible() {
        return mIsSearchVisible;
    }

    /**
     * Takes a float as given. Any clamping or mapping to views belongs to the subclass.
     */
    public abstract void setSearchZoom(float SearchZoom);

    public float getSearchZoom() {
        return mSearchZoom;
    }

    /**
     * The same contract applies to every abstract setter below: the subclass stores the field and
     * the matching getter reads it back.
     */
    public abstract void setIsMapLoading(boolean IsMapLoading);

    public boolean getIsMapLoading() {
        return mIsMapLoading;
    }

    public abstract void setIsNetworkAvailable(boolean IsNetworkAvailable);

    public boolean getIsNetworkAvailable() {
        return mIsNetworkAvailable;
    }

    public abstract void setIsPaused(boolean IsPaused);

    public boolean getIsPaused() {
        return mIsPaused;
    }

    /**
     * Declared with int rather than boolean, so the getter can return any value the setter
     * accepted.
     */
    public abstract void setMyRideDisplayType(int MyRideDisplayType);

    public int getMyRideDisplayType() {
        return mMyRideDisplayType;
    }

    public abstract void setIsMyRides(boolean IsMyRides);

    public boolean getIsMyRides() {
        return mIsMyRides;
    }

    /**
     * Stored in mIsEmptyList, and getIsEmptyList reads that field.
     */
    public abstract void setIsEmptyList(boolean IsEmptyList);

    public boolean getIsEmptyList() {
        return mIsEmptyList;
    }

    public abstract void setIsRefreshing(boolean IsRefreshing);

    public boolean getIsRefreshing() {
        return mIsRefreshing;
    }

    /**
     * Read back by getUploadButtonVisible, which defaults to false until set.
     */
    public abstract void setUploadButtonVisible(boolean UploadButtonVisible);

    public boolean getUploadButtonVisible() {
        return mUploadButtonVisible;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag are fixed here, whatever component is passed.
        return (FragmentFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed to ViewDataBinding.inflateInternal unchanged, and the
        // result is cast to this binding type.
        return (FragmentFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
    }
    /**
     * For a view tree that is already inflated. It uses the default component, and the view should
     * be this layout's root.
     */
    public static FragmentFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding maps the fragment_feed layout id to this class.
        return (FragmentFeedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_feed);
    }
}
