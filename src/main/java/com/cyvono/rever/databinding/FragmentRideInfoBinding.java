/*
 * Holds typed references to the views of the ride info layout and ten bindable ride-state values,
 * and offers static entry points that either inflate that layout or attach to a view already
 * inflated from it. The constructor fills every view field once from views the subclass has
 * already resolved, so they are final and non-null afterwards. Each state value has a concrete
 * getter here and an abstract setter, so writes go through the subclass, which decides whether a
 * change reaches the views. Callers obtain an instance through inflate or bind, push state through
 * the setters, and reach views directly through the public fields.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

/**
 * Abstract so that view lookup and refresh logic live in the subclass; this type only fixes the
 * public shape that fragments code against.
 */
public abstract class FragmentRideInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonEdit;

    @NonNull
    public final TextView buttonRideIt;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout cvStats;

    /**
     * Typed as the app's own widget rather than a plain View, so callers can use its own methods
     * without casting.
     */
    @NonNull
    public final com.cyvono.rever.widgets.ElevationView elevationView;

    @NonNull
    public final ImageView imageCloser;

    @NonNull
    public final ImageView imageViewAvatar;

    @NonNull
    public final ImageView imageViewComment;

    @NonNull
    public final ImageView imageViewExpand;

    @NonNull
    public final ImageView imageViewFavorited;

    @NonNull
    public final ImageView imageViewLike;

    @NonNull
    public final ImageView imageViewMapBanner;

    @NonNull
    public final ImageView imageViewOfflined;

    @NonNull
    public final ImageView imageViewShare;

    @NonNull
    public final ImageView imageViewSurfaceType;

    @NonNull
    public final ImageView imageViewType;

    @NonNull
    public final ImageView iv3d;

    @NonNull
    public final ImageView ivCommute;

    @NonNull
    public final ImageView ivPrivacy;

    @NonNull
    public final ImageView ivSpeedLine;

    @NonNull
    public final ImageView ivTwisty;

    @NonNull
    public final FrameLayout line1;

    @NonNull
    public final FrameLayout line2;

    /**
     * Exposed as a plain field; this class sets no adapter or layout manager on it, so the caller
     * must attach them.
     */
    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Space spacer1;

    @NonNull
    public final Space spacer2;

    @NonNull
    public final TextView textViewDateTime;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewDistance;

    @NonNull
    public final TextView textViewDistanceLabel;

    @NonNull
    public final TextView textViewMaxSpeed;

    @NonNull
    public final TextView textViewMaxSpeedLabel;

    @NonNull
    public final TextView textViewRideName;

    @NonNull
    public final TextView textViewRiderName;

    @NonNull
    public final TextView textViewSpeed;

    @NonNull
    public final TextView textViewSpeedLabel;

    @NonNull
    public final TextView textViewTime;

    @NonNull
    public final TextView textViewTimeLabel;

    /**
     * Backing fields for the bindable state are protected so the subclass setters can write them,
     * and the getters below return them unchanged whether or not a view refresh followed.
     */
    @Bindable
    protected boolean mSharingRide;

    @Bindable
    protected boolean mPhotoLoading;

    @Bindable
    protected boolean mLiked;

    @Bindable
    protected boolean mFavorited;

    @Bindable
    protected boolean mOfflined;

    @Bindable
    protected boolean mIsMyRide;

    /**
     * Holds display text rather than a number and may be null; the subclass copies it as-is into
     * the average speed text view, so formatting and units are the caller's job.
     */
    @Bindable
    protected String mSpeedAvg;

    @Bindable
    protected String mSpeedMax;

    /**
     * Kept separate from mShowMaxSpeed; nothing here ties the two together, so setting one leaves
     * the other unchanged.
     */
    @Bindable
    protected boolean mHideMaxSpeed;

    @Bindable
    protected boolean mShowMaxSpeed;

    /**
     * Receives every view already found and cast by the subclass, in a fixed order that the
     * subclass must match argument for argument; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected FragmentRideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonEdit, TextView buttonRideIt, ConstraintLayout clMain,
        ConstraintLayout cvStats, com.cyvono.rever.widgets.ElevationView elevationView,
        ImageView imageCloser, ImageView imageViewAvatar, ImageView imageViewComment,
        ImageView imageViewExpand, ImageView imageViewFavorited, ImageView imageViewLike,
        ImageView imageViewMapBanner, ImageView imageViewOfflined, ImageView imageViewShare,
        ImageView imageViewSurfaceType, ImageView imageViewType, ImageView iv3d,
        ImageView ivCommute, ImageView ivPrivacy, ImageView ivSpeedLine, ImageView ivTwisty,
        FrameLayout line1, FrameLayout line2, RecyclerView rvPhotos, ScrollView scrollView,
        Space spacer1, Space spacer2, TextView textViewDateTime, TextView textViewDescription,
        TextView textViewDistance, TextView textViewDistanceLabel, TextView textViewMaxSpeed,
        TextView textViewMaxSpeedLabel, TextView textViewRideName, TextView textViewRiderName,
        TextView textViewSpeed, TextView textViewSpeedLabel, TextView textViewTime,
        TextView textViewTimeLabel) {
        // The base constructor must run first, and it receives the root view and component before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEdit = buttonEdit;
        this.buttonRideIt = buttonRideIt;
        this.clMain = clMain;
        this.cvStats = cvStats;
        this.elevationView = elevationView;
        this.imageCloser = imageCloser;
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewComment = imageViewComment;
        this.imageViewExpand = imageViewExpand;
        this.imageViewFavorited = imageViewFavorited;
        this.imageViewLike = imageViewLike;
        this.imageViewMapBanner = imageViewMapBanner;
        this.imageViewOfflined = imageViewOfflined;
        this.imageViewShare = imageViewShare;
        this.imageViewSurfaceType = imageViewSurfaceType;
        this.imageViewType = imageViewType;
        this.iv3d = iv3d;
        this.ivCommute = ivCommute;
        this.ivPrivacy = ivPrivacy;
        this.ivSpeedLine = ivSpeedLine;
        this.ivTwisty = ivTwisty;
        this.line1 = line1;
        this.line2 = line2;
        this.rvPhotos = rvPhotos;
        this.scrollView = scrollView;
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.textViewDateTime = textViewDateTime;
        this.textViewDescription = textViewDescription;
        this.textViewDistance = textViewDistance;
        this.textViewDistanceLabel = textViewDistanceLabel;
        this.textViewMaxSpeed = textViewMaxSpeed;
        this.textViewMaxSpeedLabel = textViewMaxSpeedLabel;
        this.textViewRideName = textViewRideName;
        this.textViewRiderName = textViewRiderName;
        this.textViewSpeed = textViewSpeed;
        this.textViewSpeedLabel = textViewSpeedLabel;
        this.textViewTime = textViewTime;
        this.textViewTimeLabel = textViewTimeLabel;
    }

    /**
     * Abstract so the concrete class chooses whether storing the value also schedules a refresh;
     * the getter below only reads the stored field.
     */
    public abstract void setSharingRide(boolean sharingRide);

    public boolean getSharingRide() {
        return mSharingRide;
    }

    public abstract void setPhotoLoading(boolean photoLoading);

    public boolean getPhotoLoading() {
        return mPhotoLoading;
    }

    public abstract void setLiked(boolean liked);

    public boolean getLiked() {
        return mLiked;
    }

    public abstract void setFavorited(boolean favorited);

    public boolean getFavorited() {
        return mFavorited;
    }

    public abstract void setOfflined(boolean offlined);

    public boolean getOfflined() {
        return mOfflined;
    }

    public abstract void setIsMyRide(boolean isMyRide);

    public boolean getIsMyRide() {
        return mIsMyRide;
    }

    public abstract void setSpeedAvg(String speedAvg);

    public String getSpeedAvg() {
        return mSpeedAvg;
    }

    public abstract void setSpeedMax(String speedMax);

    public String getSpeedMax() {
        return mSpeedMax;
    }

    public abstract void setHideMaxSpeed(boolean hideMaxSpeed);

    public boolean getHideMaxSpeed() {
        return mHideMaxSpeed;
    }

    public abstract void setShowMaxSpeed(boolean showMaxSpeed);

    public boolean getShowMaxSpeed() {
        return mShowMaxSpeed;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root still supplies layout
     * parameters but the inflated view is not added to it.
     */
    @NonNull
    public static FragmentRideInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRideInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed ride info layout, so the returned binding always matches the field
        // set declared above.
        return ViewDataBinding.<FragmentRideInfoBinding>inflateInternal(inflater, R.layout.fragment_ride_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentRideInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRideInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRideInfoBinding>inflateInternal(inflater, R.layout.fragment_ride_info, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from the ride info layout instead of inflating a new
     * one.
     */
    public static FragmentRideInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRideInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to the ride info layout.
        return (FragmentRideInfoBinding)bind(component, view, R.layout.fragment_ride_info);
    }
}
