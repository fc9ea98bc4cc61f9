/*
 * Declares the view references and two bound values for the friend profile layout. The setters are
 * left to a concrete subclass that updates the views. Each view field is assigned once by the
 * constructor, and rideStats and rideStatsMenu are bindings for nested layouts. All static inflate
 * and bind overloads resolve to the fragment_friend_profile layout, using the default component
 * when none is given.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.ProfileInfo;

public abstract class FragmentFriendProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivBanner;

    /**
     * Read back by getIsLoading without touching any view. It stays false until a value is stored.
     */
    protected boolean mIsLoading;

    @NonNull
    public final RideStatsBinding rideStats;

    @NonNull
    public final RideStatsMenuBinding rideStatsMenu;

    /**
     * Null until a profile is stored, so getProfileInfo can return null.
     */
    protected ProfileInfo mProfileInfo;

    @NonNull
    public final Space spaceNotch;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvAcceptMsg;

    @NonNull
    public final TextView tvAddFriend;

    @NonNull
    public final TextView tvDeleteFriend;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final View vRidesMenuBg;

    @NonNull
    public final View viewAvatarOutline;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * view arguments are stored as given, one field each.
     */
    protected FragmentFriendProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, AppCompatImageView ivBack, ImageView ivBanner, RideStatsBinding rideStats,
        RideStatsMenuBinding rideStatsMenu, Space spaceNotch, TextView tvAccept, TextView tvAcceptMsg,
        TextView tvAddFriend, TextView tvDeleteFriend, TextView tvName, TextView tvReject,
        View vRidesMenuBg, View viewAvatarOutline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.rideStats = rideStats;
        this.rideStatsMenu = rideStatsMenu;
        this.spaceNotch = spaceNotch;
        this.tvAccept = tvAccept;
        this.tvAcceptMsg = tvAcceptMsg;
        this.tvAddFriend = tvAddFriend;
        this.tvDeleteFriend = tvDeleteFriend;
        this.tvName = tvName;
        this.tvReject = tvReject;
        this.vRidesMenuBg = vRidesMenuBg;
        this.viewAvatarOutline = viewAvatarOutline;
    }

    /**
     * getIsLoading only reads mIsLoading, so an implementation must store the value there for the
     * getter to reflect it.
     */
    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return this.mIsLoading;
    }

    /**
     * Accepts null. getProfileInfo returns only what an implementation stores in mProfileInfo.
     */
    public abstract void setProfileInfo(@Nullable ProfileInfo profileInfo);

    @Nullable
    public ProfileInfo getProfileInfo() {
        return this.mProfileInfo;
    }

    @NonNull
    public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with whatever default component DataBindingUtil
        // holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendProfileBinding>inflateInternal(inflater, R.layout.fragment_friend_profile, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendProfileBinding>inflateInternal(inflater, R.layout.fragment_friend_profile, root, attachToRoot, component);
    }
    public static FragmentFriendProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFriendProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the view and casts the result to this type.
        return (FragmentFriendProfileBinding)bind(component, view, R.layout.fragment_friend_profile);
    }
}
