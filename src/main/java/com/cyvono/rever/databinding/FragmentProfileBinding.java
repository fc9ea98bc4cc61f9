/*
 * Holds typed references to the views of the fragment_profile layout, including two fields typed
 * as ride-stats bindings rather than views, along with eight binding variables that describe the
 * profile state. Each variable pairs an abstract setter with a concrete getter over a protected
 * field. A concrete subclass therefore decides how setting a value updates the views, while
 * callers read back the field. The static inflate and bind factories mirror each other: overloads
 * without a component fetch the default one and delegate to overloads that pass the
 * fragment_profile id to ViewDataBinding.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.ProfileInfo;
import com.cyvono.rever.utils.ParallaxScrollView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonEditProfile;

  @NonNull
  public final MaterialButton buttonLogout;

  /**
   * Typed as a plain View, not a button, so only View methods such as click listeners and
   * visibility are available on it.
   */
  @NonNull
  public final View buttonProBanner;

  @NonNull
  public final View buttonUpgrade;

  @NonNull
  public final ConstraintLayout clCommunities;

  @NonNull
  public final ConstraintLayout clFriends;

  @NonNull
  public final ConstraintLayout clGarageGear;

  @NonNull
  public final ConstraintLayout clRideTypes;

  @NonNull
  public final View communitiesLine;

  @NonNull
  public final View friendsLine;

  @NonNull
  public final View garageLine;

  @NonNull
  public final ImageView ivAddFriends;

  @NonNull
  public final ImageView ivAddGarageGear;

  @NonNull
  public final ImageView ivAddRideTypes;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Declared as AppCompatImageView, unlike most image fields here, so AppCompat-specific methods
   * are reachable without a cast.
   */
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ImageView ivCommunities;

  @NonNull
  public final ImageView ivFriends;

  @NonNull
  public final ImageView ivGarageGear;

  @NonNull
  public final ImageView ivJoinCommunity;

  @NonNull
  public final AppCompatImageView ivCalraRel;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final AppCompatImageView ivPerks;

  @NonNull
  public final AppCompatImageView ivProBannerChevron;

  @NonNull
  public final AppCompatImageView ivProBegBackground;

  @NonNull
  public final ImageView ivRideTypes;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ProgressBar pbAvatar;

  @NonNull
  public final ProgressBar progressCountdown;

  /**
   * Held as a RideStatsBinding object rather than a view; the constructor stores the instance it
   * is given, and this class never rebuilds it.
   */
  @NonNull
  public final RideStatsBinding rideStats;

  /**
   * Like rideStats, a binding-typed field that is stored as received.
   */
  @NonNull
  public final RideStatsMenuBinding rideStatsMenu;

  @NonNull
  public final View rideTypesLine;

  @NonNull
  public final RecyclerView rvCommunities;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvGarageGear;

  @NonNull
  public final RecyclerView rvRideTypes;

  /**
   * Typed as the app's ParallaxScrollView, so its own methods are reachable directly from the
   * binding.
   */
  @NonNull
  public final ParallaxScrollView scrollView;

  @NonNull
  public final Space spaceNotch;

  /**
   * Wraps profile content for pull-to-refresh; the refresh listener is not set anywhere in this
   * class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddFriends;

  @NonNull
  public final TextView tvAddGarageGear;

  @NonNull
  public final TextView tvAddRideTypes;

  @NonNull
  public final TextView tvCommunities;

  @NonNull
  public final TextView tvCommunitiesEmpty;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvFriendsEmpty;

  @NonNull
  public final TextView tvGarageEmpty;

  @NonNull
  public final TextView tvGarageGear;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvJoinCommunity;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProBanner;

  @NonNull
  public final AppCompatTextView tvProBeg;

  @NonNull
  public final AppCompatTextView tvProMember;

  @NonNull
  public final TextView tvRideTypes;

  @NonNull
  public final TextView tvRideTypesEmpty;

  @NonNull
  public final View vRidesMenuBg;

  @NonNull
  public final View viewAvatarOutline;

  @NonNull
  public final View viewCountdownOutline;

  /**
   * No code in this class writes this field, so getIsLoadingAvatar returns false until a subclass
   * assigns it.
   */
  protected boolean isLoadingAvatar;

  protected boolean isPremium;

  protected boolean showProPreview;

  /**
   * Defaults to 0; this class applies no range, so a negative count is stored as given if a
   * subclass assigns it.
   */
  protected int unseenCount;

  /**
   * Null until assigned, which is why getProfileInfo is marked Nullable.
   */
  protected ProfileInfo profileInfo;

  /**
   * This flag and the two after it default to false, so a view state keyed on them starts as not
   * empty until a setter runs.
   */
  protected boolean isGarageEmpty;

  protected boolean isFriendsEmpty;

  protected boolean isCommunitiesEmpty;

  /**
   * Parameter order follows the field declaration order exactly, including ivCalraRel placed after
   * ivJoinCommunity, so any caller must pass the views in this sequence; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonEditProfile, MaterialButton buttonLogout, View buttonProBanner,
      View buttonUpgrade, ConstraintLayout clCommunities, ConstraintLayout clFriends,
      ConstraintLayout clGarageGear, ConstraintLayout clRideTypes, View communitiesLine,
      View friendsLine, View garageLine, ImageView ivAddFriends, ImageView ivAddGarageGear,
      ImageView ivAddRideTypes, ImageView ivAvatar, AppCompatImageView ivBanner,
      ImageView ivCommunities, ImageView ivFriends, ImageView ivGarageGear,
      ImageView ivJoinCommunity, AppCompatImageView ivCalraRel, ImageView ivNotifications,
      AppCompatImageView ivPerks, AppCompatImageView ivProBannerChevron,
      AppCompatImageView ivProBegBackground, ImageView ivRideTypes, ImageView ivSettings, View line1,
      View line2, ProgressBar pbAvatar, ProgressBar progressCountdown, RideStatsBinding rideStats,
      RideStatsMenuBinding rideStatsMenu, View rideTypesLine, RecyclerView rvCommunities,
      RecyclerView rvFriends, RecyclerView rvGarageGear, RecyclerView rvRideTypes,
      ParallaxScrollView scrollView, Space spaceNotch, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvAddFriends, TextView tvAddGarageGear, TextView tvAddRideTypes,
      TextView tvCommunities, TextView tvCommunitiesEmpty, AppCompatTextView tvCountdown,
      TextView tvFriends, TextView tvFriendsEmpty, TextView tvGarageEmpty, TextView tvGarageGear,
      TextView tvInviteFriends, TextView tvJoinCommunity, AppCompatTextView tvName,
      AppCompatTextView tvProBanner, AppCompatTextView tvProBeg, AppCompatTextView tvProMember,
      TextView tvRideTypes, TextView tvRideTypesEmpty, View vRidesMenuBg, View viewAvatarOutline,
      View viewCountdownOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditProfile = buttonEditProfile;
    this.buttonLogout = buttonLogout;
    this.buttonProBanner = buttonProBanner;
    this.buttonUpgrade = buttonUpgrade;
    this.clCommunities = clCommunities;
    this.clFriends = clFriends;
    this.clGarageGear = clGarageGear;
    this.clRideTypes = clRideTypes;
    this.communitiesLine = communitiesLine;
    this.friendsLine = friendsLine;
    this.garageLine = garageLine;
    this.ivAddFriends = ivAddFriends;
    this.ivAddGarageGear = ivAddGarageGear;
    this.ivAddRideTypes = ivAddRideTypes;
    this.ivAvatar = ivAvatar;
    this.ivBanner = ivBanner;
    this.ivCommunities = ivCommunities;
    this.ivFriends = ivFriends;
    this.ivGarageGear = ivGarageGear;
    this.ivJoinCommunity = ivJoinCommunity;
    this.ivCalraRel = ivCalraRel;
    this.ivNotifications = ivNotifications;
    this.ivPerks = ivPerks;
    this.ivProBannerChevron = ivProBannerChevron;
    this.ivProBegBackground = ivProBegBackground;
    this.ivRideTypes = ivRideTypes;
    this.ivSettings = ivSettings;
    this.line1 = line1;
    this.line2 = line2;
    this.pbAvatar = pbAvatar;
    this.progressCountdown = progressCountdown;
    this.rideStats = rideStats;
    this.rideStatsMenu = rideStatsMenu;
    this.rideTypesLine = rideTypesLine;
    this.rvCommunities = rvCommunities;
    this.rvFriends = rvFriends;
    this.rvGarageGear = rvGarageGear;
    this.rvRideTypes = rvRideTypes;
    this.scrollView = scrollView;
    this.spaceNotch = spaceNotch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddFriends = tvAddFriends;
    this.tvAddGarageGear = tvAddGarageGear;
    this.tvAddRideTypes = tvAddRideTypes;
    this.tvCommunities = tvCommunities;
    this.tvCommunitiesEmpty = tvCommunitiesEmpty;
    this.tvCountdown = tvCountdown;
    this.tvFriends = tvFriends;
    this.tvFriendsEmpty = tvFriendsEmpty;
    this.tvGarageEmpty = tvGarageEmpty;
    this.tvGarageGear = tvGarageGear;
    this.tvInviteFriends = tvInviteFriends;
    this.tvJoinCommunity = tvJoinCommunity;
    this.tvName = tvName;
    this.tvProBanner = tvProBanner;
    this.tvProBeg = tvProBeg;
    this.tvProMember = tvProMember;
    this.tvRideTypes = tvRideTypes;
    this.tvRideTypesEmpty = tvRideTypesEmpty;
    this.vRidesMenuBg = vRidesMenuBg;
    this.viewAvatarOutline = viewAvatarOutline;
    this.viewCountdownOutline = viewCountdownOutline;
  }

  /**
   * Abstract: the concrete subclass supplies storage and any view update, and the getter below
   * only reads the protected field.
   */
  public abstract void setIsLoadingAvatar(boolean isLoadingAvatar);

  public boolean getIsLoadingAvatar() {
    return isLoadingAvatar;
  }

  public abstract void setIsPremium(boolean isPremium);

  public boolean getIsPremium() {
    return isPremium;
  }

  public abstract void setShowProPreview(boolean showProPreview);

  public boolean getShowProPreview() {
    return showProPreview;
  }

  /**
   * Takes any int; counting, clamping or hiding at zero, if any, belongs to the implementation.
   */
  public abstract void setUnseenCount(int unseenCount);

  public int getUnseenCount() {
    return unseenCount;
  }

  /**
   * Accepts null, matching the Nullable getter, so the implementation must handle a missing
   * profile.
   */
  public abstract void setProfileInfo(@Nullable ProfileInfo profileInfo);

  /**
   * Returns whatever the field holds, possibly null before any setProfileInfo call.
   */
  @Nullable
  public ProfileInfo getProfileInfo() {
    return profileInfo;
  }

  public abstract void setIsGarageEmpty(boolean isGarageEmpty);

  /**
   * Reads the stored flag only; it does not inspect rvGarageGear or its contents.
   */
  public boolean getIsGarageEmpty() {
    return isGarageEmpty;
  }

  public abstract void setIsFriendsEmpty(boolean isFriendsEmpty);

  public boolean getIsFriendsEmpty() {
    return isFriendsEmpty;
  }

  public abstract void setIsCommunitiesEmpty(boolean isCommunitiesEmpty);

  public boolean getIsCommunitiesEmpty() {
    return isCommunitiesEmpty;
  }

  /**
   * Forwards with the default component to the two-argument overload, which inflates with no
   * parent and does not attach.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false a non-null root only lends
   * layout params, and a null root gives none.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed fragment_profile id makes ViewDataBinding build this layout's binding regardless
    // of the component passed.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * No inflation: view must already be the root of an inflated fragment_profile layout.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here takes three arguments in the order component, view, layout id, so
    // it resolves to ViewDataBinding's static bind rather than this class's two-argument overload;
    // that keeps bind(view) from calling itself in a loop.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
