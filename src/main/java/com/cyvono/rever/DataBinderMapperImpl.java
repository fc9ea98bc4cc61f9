/*
 * Maps Android layout resource ids and root-view tags to generated data-binding classes for the
 * app's screens, dialogs, fragments and list items. A static SparseIntArray turns each R.layout id
 * into a small internal id. getDataBinder splits that internal id into blocks of fifty and hands
 * it to one switch helper per block, which checks the root view's tag and constructs the matching
 * binding implementation. getLayoutId runs the other way, from a tag string back to an R.layout
 * id, and convertBrIdToString turns a numeric bindable-property id into its name. All lookup
 * tables are filled in static initializers, and no method writes to them afterwards.
 */
package com.cyvono.rever;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.databinding.ActivitySelbeRelBindingImpl;
import com.cyvono.rever.databinding.ActivityChallengeDetailsBindingImpl;
import com.cyvono.rever.databinding.ActivityChallengeMapBindingImpl;
import com.cyvono.rever.databinding.ActivityChallengeOfferBindingImpl;
import com.cyvono.rever.databinding.ActivityChallengesBindingImpl;
import com.cyvono.rever.databinding.ActivityCommunitiesBindingImpl;
import com.cyvono.rever.databinding.ActivityConfirmCredenticalsBindingImpl;
import com.cyvono.rever.databinding.ActivityEventBindingImpl;
import com.cyvono.rever.databinding.ActivityFaqBindingImpl;
import com.cyvono.rever.databinding.ActivityForgotPassBindingImpl;
import com.cyvono.rever.databinding.ActivityFriendInviteBindingImpl;
import com.cyvono.rever.databinding.ActivityGarageBindingImpl;
import com.cyvono.rever.databinding.ActivityGearAddBindingImpl;
import com.cyvono.rever.databinding.ActivityGearDetailsBindingImpl;
import com.cyvono.rever.databinding.ActivityGearOnboardingBindingImpl;
import com.cyvono.rever.databinding.ActivityImportGpxBindingImpl;
import com.cyvono.rever.databinding.ActivityLearnMoreBindingImpl;
import com.cyvono.rever.databinding.ActivityCalraRelSettingsBindingImpl;
import com.cyvono.rever.databinding.ActivityLocationChooserBindingImpl;
import com.cyvono.rever.databinding.ActivityLoginBindingImpl;
import com.cyvono.rever.databinding.ActivityMainBindingImpl;
import com.cyvono.rever.databinding.ActivityMainBindingLandImpl;
import com.cyvono.rever.databinding.ActivityNavigationSettingsBindingImpl;
import com.cyvono.rever.databinding.ActivityNotificationsCenterBindingImpl;
import com.cyvono.rever.databinding.ActivityOfflineMapsBindingImpl;
import com.cyvono.rever.databinding.ActivityOnboardingBindingImpl;
import com.cyvono.rever.databinding.ActivityPartnerConnectBindingImpl;
import com.cyvono.rever.databinding.ActivityPhoneNumberPickerBindingImpl;
import com.cyvono.rever.databinding.ActivityPremiumBegBindingImpl;
import com.cyvono.rever.databinding.ActivityPremiumBindingImpl;
import com.cyvono.rever.databinding.ActivityPrivacyZoneBindingImpl;
import com.cyvono.rever.databinding.ActivityProLearnMoreBindingImpl;
import com.cyvono.rever.databinding.ActivityProfileEditBindingImpl;
import com.cyvono.rever.databinding.ActivityRecommendedRideDetailsBindingImpl;
import com.cyvono.rever.databinding.ActivityRide3dBindingImpl;
import com.cyvono.rever.databinding.ActivityRideCommentsBindingImpl;
import com.cyvono.rever.databinding.ActivityRideDetailsBindingImpl;
import com.cyvono.rever.databinding.ActivityRideItBindingImpl;
import com.cyvono.rever.databinding.ActivityRideReactionsBindingImpl;
import com.cyvono.rever.databinding.ActivityRideTrimBindingImpl;
import com.cyvono.rever.databinding.ActivityRidesBindingImpl;
import com.cyvono.rever.databinding.ActivitySaveRideBindingImpl;
import com.cyvono.rever.databinding.ActivitySettingsBindingImpl;
import com.cyvono.rever.databinding.ActivitySignUpBindingImpl;
import com.cyvono.rever.databinding.ActivitySpeedLineBindingImpl;
import com.cyvono.rever.databinding.ActivitySplashBindingImpl;
import com.cyvono.rever.databinding.ActivityWebViewBindingImpl;
import com.cyvono.rever.databinding.ActivityWelcomeBindingImpl;
import com.cyvono.rever.databinding.DialogChooseBirthdayBindingImpl;
import com.cyvono.rever.databinding.DialogChooseChallengeBindingImpl;
import com.cyvono.rever.databinding.DialogChooseGenderBindingImpl;
import com.cyvono.rever.databinding.DialogChooseYoutubeVideoBindingImpl;
import com.cyvono.rever.databinding.DialogIncredibleRoadsBindingImpl;
import com.cyvono.rever.databinding.DialogPowerSavingWarningBindingImpl;
import com.cyvono.rever.databinding.DialogShareRideBindingImpl;
import com.cyvono.rever.databinding.FragmentAddGoBindingImpl;
import com.cyvono.rever.databinding.FragmentBikeEditBindingImpl;
import com.cyvono.rever.databinding.FragmentCommunityProfileBindingImpl;
import com.cyvono.rever.databinding.FragmentConnectedFavoritesBindingImpl;
import com.cyvono.rever.databinding.FragmentBralaFenBindingImpl;
import com.cyvono.rever.databinding.FragmentConnectedRideItBindingImpl;
import com.cyvono.rever.databinding.FragmentConnectedRouteOptionsBindingImpl;
import com.cyvono.rever.databinding.FragmentConnectedSearchBindingImpl;
import com.cyvono.rever.databinding.FragmentConnectedTrackBindingImpl;
import com.cyvono.rever.databinding.FragmentDestinationSearchBindingImpl;
import com.cyvono.rever.databinding.FragmentDiscoverBindingImpl;
import com.cyvono.rever.databinding.FragmentDiscoverDetailsBindingImpl;
import com.cyvono.rever.databinding.FragmentFeaturedItemBindingImpl;
import com.cyvono.rever.databinding.FragmentFeedBindingImpl;
import com.cyvono.rever.databinding.FragmentFriendProfileBindingImpl;
import com.cyvono.rever.databinding.FragmentImageBindingImpl;
import com.cyvono.rever.databinding.FragmentMapSettingsBindingImpl;
import com.cyvono.rever.databinding.FragmentMyRidesMenuBindingImpl;
import com.cyvono.rever.databinding.FragmentNavigationBindingImpl;
import com.cyvono.rever.databinding.FragmentPageConnectedDevicesBindingImpl;
import com.cyvono.rever.databinding.FragmentParticipateBindingImpl;
import com.cyvono.rever.databinding.FragmentParticipateSearchMenuBindingImpl;
import com.cyvono.rever.databinding.FragmentPoiDetailsBindingImpl;
import com.cyvono.rever.databinding.FragmentPoiListBindingImpl;
import com.cyvono.rever.databinding.FragmentProfileBindingImpl;
import com.cyvono.rever.databinding.FragmentRide3dMenuBindingImpl;
import com.cyvono.rever.databinding.FragmentRideDetails3dBindingImpl;
import com.cyvono.rever.databinding.FragmentRideDetailsMapBindingImpl;
import com.cyvono.rever.databinding.FragmentRideOptionsBindingImpl;
import com.cyvono.rever.databinding.FragmentRideReviewBindingImpl;
import com.cyvono.rever.databinding.FragmentStartProfileBindingImpl;
import com.cyvono.rever.databinding.FragmentStartStopTrackingBindingImpl;
import com.cyvono.rever.databinding.FragmentTrackBindingImpl;
import com.cyvono.rever.databinding.FragmentTrackBindingLandImpl;
import com.cyvono.rever.databinding.FragmentVehicleOnboardingBindingImpl;
import com.cyvono.rever.databinding.ItemBikeBindingImpl;
import com.cyvono.rever.databinding.ItemBikeMakerBindingImpl;
import com.cyvono.rever.databinding.ItemBikeSpinnerSaveBindingImpl;
import com.cyvono.rever.databinding.ItemButlerRoadBindingImpl;
import com.cyvono.rever.databinding.ItemChallengeBindingImpl;
import com.cyvono.rever.databinding.ItemCommentBindingImpl;
import com.cyvono.rever.databinding.ItemCommunityBindingImpl;
import com.cyvono.rever.databinding.ItemContactBindingImpl;
import com.cyvono.rever.databinding.ItemContactPhoneBindingImpl;
import com.cyvono.rever.databinding.ItemDestinationBindingImpl;
import com.cyvono.rever.databinding.ItemDiscoverFilterBindingImpl;
import com.cyvono.rever.databinding.ItemEventBindingImpl;
import com.cyvono.rever.databinding.ItemFeatureBindingImpl;
import com.cyvono.rever.databinding.ItemFeaturedChallengeBindingImpl;
import com.cyvono.rever.databinding.ItemFeaturedCommunityBindingImpl;
import com.cyvono.rever.databinding.ItemFeaturedParticipateChallengeBindingImpl;
import com.cyvono.rever.databinding.ItemFeedAdvertisementBindingImpl;
import com.cyvono.rever.databinding.ItemFeedBlogBindingImpl;
import com.cyvono.rever.databinding.ItemFeedChallengeBindingImpl;
import com.cyvono.rever.databinding.ItemFeedCommentBindingImpl;
import com.cyvono.rever.databinding.ItemFeedCommunityBindingImpl;
import com.cyvono.rever.databinding.ItemFeedCommunityListBindingImpl;
import com.cyvono.rever.databinding.ItemFeedFriendBindingImpl;
import com.cyvono.rever.databinding.ItemFeedFriendListBindingImpl;
import com.cyvono.rever.databinding.ItemFeedUserBindingImpl;
import com.cyvono.rever.databinding.ItemFriendBindingImpl;
import com.cyvono.rever.databinding.ItemFriendFooterBindingImpl;
import com.cyvono.rever.databinding.ItemGarageFooterBindingImpl;
import com.cyvono.rever.databinding.ItemGarageGearBindingImpl;
import com.cyvono.rever.databinding.ItemGearBindingImpl;
import com.cyvono.rever.databinding.ItemGearConnectedBindingImpl;
import com.cyvono.rever.databinding.ItemGearFooterBindingImpl;
import com.cyvono.rever.databinding.ItemGearTypeBindingImpl;
import com.cyvono.rever.databinding.ItemLeaderBindingImpl;
import com.cyvono.rever.databinding.ItemLocationBindingImpl;
import com.cyvono.rever.databinding.ItemMapStyleBindingImpl;
import com.cyvono.rever.databinding.ItemMyBikeBindingImpl;
import com.cyvono.rever.databinding.ItemMyChallengeBindingImpl;
import com.cyvono.rever.databinding.ItemMyCommunityBindingImpl;
import com.cyvono.rever.databinding.ItemNotificationBindingImpl;
import com.cyvono.rever.databinding.ItemOfflineMapRegionBindingImpl;
import com.cyvono.rever.databinding.ItemParticipateCalendarBindingImpl;
import com.cyvono.rever.databinding.ItemParticipateInfoWindowBindingImpl;
import com.cyvono.rever.databinding.ItemParticipateListBindingImpl;
import com.cyvono.rever.databinding.ItemPhotoBindingImpl;
import com.cyvono.rever.databinding.ItemPhotoSimpleBindingImpl;
import com.cyvono.rever.databinding.ItemPlacePhotoBindingImpl;
import com.cyvono.rever.databinding.ItemPlannerEditableWaypointBindingImpl;
import com.cyvono.rever.databinding.ItemPlannerStaticWaypointBindingImpl;
import com.cyvono.rever.databinding.ItemPoiBindingImpl;
import com.cyvono.rever.databinding.ItemPremiumBindingImpl;
import com.cyvono.rever.databinding.ItemPrivacyZoneBindingImpl;
import com.cyvono.rever.databinding.ItemProfileCommunityBindingImpl;
import com.cyvono.rever.databinding.ItemProfileFriendBindingImpl;
import com.cyvono.rever.databinding.ItemProfileStatsBindingImpl;
import com.cyvono.rever.databinding.ItemRecommendedRouteBindingImpl;
import com.cyvono.rever.databinding.ItemRouteBindingImpl;
import com.cyvono.rever.databinding.ItemRouteMinimumBindingImpl;
import com.cyvono.rever.databinding.ItemRouteMinimumSkeletonBindingImpl;
import com.cyvono.rever.databinding.ItemRouteSkeletonBindingImpl;
import com.cyvono.rever.databinding.ItemSearchFriendBindingImpl;
import com.cyvono.rever.databinding.ItemSurfaceSpinnerTypeBindingImpl;
import com.cyvono.rever.databinding.ItemTabBindingImpl;
import com.cyvono.rever.databinding.ItemTimeZoneBindingImpl;
import com.cyvono.rever.databinding.ItemUserReactionBindingImpl;
import com.cyvono.rever.databinding.ItemViewAllBindingImpl;
import com.cyvono.rever.databinding.ItemWaypointBindingImpl;
import com.cyvono.rever.databinding.ItemWelcomeBindingImpl;
import com.cyvono.rever.databinding.ItemYoutubeVideoBindingImpl;
import com.cyvono.rever.databinding.NearbyRideFragmentBindingImpl;
import com.cyvono.rever.databinding.RideStatsBindingImpl;
import com.cyvono.rever.databinding.RideStatsMenuBindingImpl;
import com.cyvono.rever.databinding.ActivityGearBindingImpl;
import com.cyvono.rever.databinding.FragmentGearAddBindingImpl;
import com.cyvono.rever.databinding.FragmentGearDetailsBindingImpl;
import com.cyvono.rever.databinding.FragmentGearEditBindingImpl;
import com.cyvono.rever.databinding.FragmentGearOnboardingBindingImpl;
import com.cyvono.rever.databinding.ActivityRlinkReportStolenBindingImpl;
import com.cyvono.rever.databinding.RlinkMainVpItemBindingImpl;
import com.cyvono.rever.databinding.RlinkSecondaryVpImgItemBindingImpl;
import com.cyvono.rever.databinding.RlinkSecondaryVpTxtItemBindingImpl;
import com.cyvono.rever.databinding.RlinkSecondaryVpVoltageItemBindingImpl;
import com.cyvono.rever.databinding.ItemHazardInfoBindingImpl;
import com.cyvono.rever.databinding.ActivityHazardInfoBindingImpl;
import com.cyvono.rever.databinding.ActivityHazardOptInBindingImpl;
import com.cyvono.rever.databinding.ActivityHazardSpeechSetUpBindingImpl;
import com.cyvono.rever.databinding.ActivityRlinkBindingImpl;
import com.cyvono.rever.databinding.ActivityRlinkChooseDateIntervalBindingImpl;
import com.cyvono.rever.databinding.ActivityRlinkGeneralSettingsBindingImpl;
import com.cyvono.rever.databinding.ActivityRlinkImportRideDataBindingImpl;
import com.cyvono.rever.databinding.FragmentHazardMenuBindingImpl;
import com.cyvono.rever.databinding.FragmentRlinkLocationBindingImpl;
import com.cyvono.rever.databinding.ActivityWaypointBindingImpl;
import com.cyvono.rever.databinding.FragmentDirectionDetailsBindingImpl;
import com.cyvono.rever.databinding.DialogRideItBindingImpl;
import com.cyvono.rever.databinding.DialogTurnByTurnOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding calls into this mapper for the layouts registered below; it keeps no instance
 * state, so every method's result depends only on the static tables and its arguments. Internal
 * ids run densely from 1 to 181, then jump to three sparse groups starting at 951, 1201 and 1351.
 * Each group starts where (id - 1) / 50 gives a new value: 19, 24 and 27. That value is the helper
 * method getDataBinder calls, so a new id's helper is fixed by its numeric value, not by where it
 * is declared.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because getDataBinder reads 0 from SparseIntArray.get as a
   * layout it does not know; an id of 0 could never be dispatched. This id falls in block (1 - 1)
   * / 50 = 0, and its case in internalGetViewDataBinding0 constructs ActivitySelbeRelBindingImpl
   * when the tag is layout/activity_bike_profile_0.
   */
  private static final int LAYOUT_ACTIVITYBIKEPROFILE = 1;

  /**
   * Ids 1 to 50 all go to internalGetViewDataBinding0; this one gives (2 - 1) / 50 = 0, like every
   * other id up to 50.
   */
  private static final int LAYOUT_ACTIVITYCHALLENGEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCHALLENGEMAP = 3;

  private static final int LAYOUT_ACTIVITYCHALLENGEOFFER = 4;

  private static final int LAYOUT_ACTIVITYCHALLENGES = 5;

  private static final int LAYOUT_ACTIVITYCOMMUNITIES = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMCREDENTICALS = 7;

  private static final int LAYOUT_ACTIVITYEVENT = 8;

  private static final int LAYOUT_ACTIVITYFAQ = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASS = 10;

  private static final int LAYOUT_ACTIVITYFRIENDINVITE = 11;

  private static final int LAYOUT_ACTIVITYGARAGE = 12;

  private static final int LAYOUT_ACTIVITYGEARADD = 13;

  private static final int LAYOUT_ACTIVITYGEARDETAILS = 14;

  private static final int LAYOUT_ACTIVITYGEARONBOARDING = 15;

  private static final int LAYOUT_ACTIVITYIMPORTGPX = 16;

  private static final int LAYOUT_ACTIVITYLEARNMORE = 17;

  /**
   * Registered for activity_live_ride_settings; its case constructs
   * ActivityCalraRelSettingsBindingImpl, the class the import list names, so the binding class is
   * looked up here and not from the layout name.
   */
  private static final int LAYOUT_ACTIVITYLIVERIDESETTINGS = 18;

  private static final int LAYOUT_ACTIVITYLOCATIONCHOOSER = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  /**
   * activity_main is one of the two layouts with two accepted tags. Both the layout-land and the
   * layout variants resolve to this single id 21, and the case picks ActivityMainBindingLandImpl
   * or ActivityMainBindingImpl by comparing the tag. The reverse table maps both tags back to the
   * same R.layout id.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYNAVIGATIONSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSCENTER = 23;

  private static final int LAYOUT_ACTIVITYOFFLINEMAPS = 24;

  private static final int LAYOUT_ACTIVITYONBOARDING = 25;

  private static final int LAYOUT_ACTIVITYPARTNERCONNECT = 26;

  private static final int LAYOUT_ACTIVITYPHONENUMBERPICKER = 27;

  private static final int LAYOUT_ACTIVITYPREMIUM = 28;

  private static final int LAYOUT_ACTIVITYPREMIUMBEG = 29;

  private static final int LAYOUT_ACTIVITYPRIVACYZONE = 30;

  private static final int LAYOUT_ACTIVITYPROLEARNMORE = 31;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 32;

  private static final int LAYOUT_ACTIVITYRECOMMENDEDRIDEDETAILS = 33;

  private static final int LAYOUT_ACTIVITYRIDE3D = 34;

  private static final int LAYOUT_ACTIVITYRIDECOMMENTS = 35;

  private static final int LAYOUT_ACTIVITYRIDEDETAILS = 36;

  private static final int LAYOUT_ACTIVITYRIDEIT = 37;

  private static final int LAYOUT_ACTIVITYRIDEREACTIONS = 38;

  private static final int LAYOUT_ACTIVITYRIDETRIM = 39;

  private static final int LAYOUT_ACTIVITYRIDES = 40;

  private static final int LAYOUT_ACTIVITYSAVERIDE = 41;

  private static final int LAYOUT_ACTIVITYSETTINGS = 42;

  private static final int LAYOUT_ACTIVITYSIGNUP = 43;

  private static final int LAYOUT_ACTIVITYSPEEDLINE = 44;

  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 46;

  /**
   * Internal id 47, still block 0 since (47 - 1) / 50 = 0; renumbering ids in this range would
   * require moving their cases between helper methods to match.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 47;

  /**
   * Dialog layouts continue the same numbering without a gap; their prefix does not affect
   * dispatch, only the numeric value does.
   */
  private static final int LAYOUT_DIALOGCHOOSEBIRTHDAY = 48;

  private static final int LAYOUT_DIALOGCHOOSECHALLENGE = 49;

  /**
   * Last id of block 0: (50 - 1) / 50 = 0. An id of 51 would give (51 - 1) / 50 = 1 and go to
   * internalGetViewDataBinding1, so adding a case for 51 in the block-0 helper would never be
   * reached.
   */
  private static final int LAYOUT_DIALOGCHOOSEGENDER = 50;

  /**
   * First id of block 1: (51 - 1) / 50 = 1, so its case lives in internalGetViewDataBinding1,
   * which covers 51 through 100.
   */
  private static final int LAYOUT_DIALOGCHOOSEYOUTUBEVIDEO = 51;

  private static final int LAYOUT_DIALOGINCREDIBLEROADS = 52;

  private static final int LAYOUT_DIALOGPOWERSAVINGWARNING = 53;

  private static final int LAYOUT_DIALOGSHARERIDE = 54;

  /**
   * Fragment layouts begin at 55 inside block 1; the switch helpers do not care about layout kind,
   * only about the number.
   */
  private static final int LAYOUT_FRAGMENTADDGO = 55;

  private static final int LAYOUT_FRAGMENTBIKEEDIT = 56;

  private static final int LAYOUT_FRAGMENTCOMMUNITYPROFILE = 57;

  private static final int LAYOUT_FRAGMENTCONNECTEDFAVORITES = 58;

  /**
   * Registered for fragment_connected_menu; its case constructs FragmentBralaFenBindingImpl, the
   * class named in the imports, when the tag is layout/fragment_connected_menu_0.
   */
  private static final int LAYOUT_FRAGMENTCONNECTEDMENU = 59;

  private static final int LAYOUT_FRAGMENTCONNECTEDRIDEIT = 60;

  private static final int LAYOUT_FRAGMENTCONNECTEDROUTEOPTIONS = 61;

  private static final int LAYOUT_FRAGMENTCONNECTEDSEARCH = 62;

  private static final int LAYOUT_FRAGMENTCONNECTEDTRACK = 63;

  private static final int LAYOUT_FRAGMENTDESTINATIONSEARCH = 64;

  private static final int LAYOUT_FRAGMENTDISCOVER = 65;

  private static final int LAYOUT_FRAGMENTDISCOVERDETAILS = 66;

  private static final int LAYOUT_FRAGMENTFEATUREDITEM = 67;

  private static final int LAYOUT_FRAGMENTFEED = 68;

  private static final int LAYOUT_FRAGMENTFRIENDPROFILE = 69;

  private static final int LAYOUT_FRAGMENTIMAGE = 70;

  private static final int LAYOUT_FRAGMENTMAPSETTINGS = 71;

  private static final int LAYOUT_FRAGMENTMYRIDESMENU = 72;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 73;

  private static final int LAYOUT_FRAGMENTPAGECONNECTEDDEVICES = 74;

  private static final int LAYOUT_FRAGMENTPARTICIPATE = 75;

  private static final int LAYOUT_FRAGMENTPARTICIPATESEARCHMENU = 76;

  private static final int LAYOUT_FRAGMENTPOIDETAILS = 77;

  private static final int LAYOUT_FRAGMENTPOILIST = 78;

  private static final int LAYOUT_FRAGMENTPROFILE = 79;

  private static final int LAYOUT_FRAGMENTRIDE3DMENU = 80;

  private static final int LAYOUT_FRAGMENTRIDEDETAILS3D = 81;

  private static final int LAYOUT_FRAGMENTRIDEDETAILSMAP = 82;

  private static final int LAYOUT_FRAGMENTRIDEOPTIONS = 83;

  private static final int LAYOUT_FRAGMENTRIDEREVIEW = 84;

  private static final int LAYOUT_FRAGMENTSTARTPROFILE = 85;

  private static final int LAYOUT_FRAGMENTSTARTSTOPTRACKING = 86;

  /**
   * fragment_track is the second layout with a landscape variant; both tags share id 87, and the
   * case in internalGetViewDataBinding1 chooses FragmentTrackBindingLandImpl or
   * FragmentTrackBindingImpl by tag.
   */
  private static final int LAYOUT_FRAGMENTTRACK = 87;

  /**
   * Id 88, block (88 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTVEHICLEONBOARDING = 88;

  /**
   * Item layouts start at 89 and span blocks 1, 2 and 3; ids 89 to 100 are handled in
   * internalGetViewDataBinding1, 101 to 150 in internalGetViewDataBinding2 and 151 onward in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMBIKE = 89;

  private static final int LAYOUT_ITEMBIKEMAKER = 90;

  private static final int LAYOUT_ITEMBIKESPINNERSAVE = 91;

  private static final int LAYOUT_ITEMBUTLERROAD = 92;

  private static final int LAYOUT_ITEMCHALLENGE = 93;

  private static final int LAYOUT_ITEMCOMMENT = 94;

  private static final int LAYOUT_ITEMCOMMUNITY = 95;

  private static final int LAYOUT_ITEMCONTACT = 96;

  private static final int LAYOUT_ITEMCONTACTPHONE = 97;

  private static final int LAYOUT_ITEMDESTINATION = 98;

  private static final int LAYOUT_ITEMDISCOVERFILTER = 99;

  /**
   * Last id of block 1: (100 - 1) / 50 = 1 (integer division drops the fraction 1.98).
   */
  private static final int LAYOUT_ITEMEVENT = 100;

  /**
   * First id of block 2: (101 - 1) / 50 = 2, so its case is the first in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMFEATURE = 101;

  private static final int LAYOUT_ITEMFEATUREDCHALLENGE = 102;

  private static final int LAYOUT_ITEMFEATUREDCOMMUNITY = 103;

  private static final int LAYOUT_ITEMFEATUREDPARTICIPATECHALLENGE = 104;

  private static final int LAYOUT_ITEMFEEDADVERTISEMENT = 105;

  private static final int LAYOUT_ITEMFEEDBLOG = 106;

  private static final int LAYOUT_ITEMFEEDCHALLENGE = 107;

  private static final int LAYOUT_ITEMFEEDCOMMENT = 108;

  private static final int LAYOUT_ITEMFEEDCOMMUNITY = 109;

  private static final int LAYOUT_ITEMFEEDCOMMUNITYLIST = 110;

  private static final int LAYOUT_ITEMFEEDFRIEND = 111;

  private static final int LAYOUT_ITEMFEEDFRIENDLIST = 112;

  private static final int LAYOUT_ITEMFEEDUSER = 113;

  private static final int LAYOUT_ITEMFRIEND = 114;

  private static final int LAYOUT_ITEMFRIENDFOOTER = 115;

  private static final int LAYOUT_ITEMGARAGEFOOTER = 116;

  private static final int LAYOUT_ITEMGARAGEGEAR = 117;

  private static final int LAYOUT_ITEMGEAR = 118;

  private static final int LAYOUT_ITEMGEARCONNECTED = 119;

  private static final int LAYOUT_ITEMGEARFOOTER = 120;

  private static final int LAYOUT_ITEMGEARTYPE = 121;

  private static final int LAYOUT_ITEMLEADER = 122;

  private static final int LAYOUT_ITEMLOCATION = 123;

  private static final int LAYOUT_ITEMMAPSTYLE = 124;

  private static final int LAYOUT_ITEMMYBIKE = 125;

  private static final int LAYOUT_ITEMMYCHALLENGE = 126;

  private static final int LAYOUT_ITEMMYCOMMUNITY = 127;

  private static final int LAYOUT_ITEMNOTIFICATION = 128;

  private static final int LAYOUT_ITEMOFFLINEMAPREGION = 129;

  private static final int LAYOUT_ITEMPARTICIPATECALENDAR = 130;

  private static final int LAYOUT_ITEMPARTICIPATEINFOWINDOW = 131;

  private static final int LAYOUT_ITEMPARTICIPATELIST = 132;

  private static final int LAYOUT_ITEMPHOTO = 133;

  private static final int LAYOUT_ITEMPHOTOSIMPLE = 134;

  private static final int LAYOUT_ITEMPLACEPHOTO = 135;

  private static final int LAYOUT_ITEMPLANNEREDITABLEWAYPOINT = 136;

  private static final int LAYOUT_ITEMPLANNERSTATICWAYPOINT = 137;

  private static final int LAYOUT_ITEMPOI = 138;

  private static final int LAYOUT_ITEMPREMIUM = 139;

  private static final int LAYOUT_ITEMPRIVACYZONE = 140;

  private static final int LAYOUT_ITEMPROFILECOMMUNITY = 141;

  private static final int LAYOUT_ITEMPROFILEFRIEND = 142;

  private static final int LAYOUT_ITEMPROFILESTATS = 143;

  private static final int LAYOUT_ITEMRECOMMENDEDROUTE = 144;

  private static final int LAYOUT_ITEMROUTE = 145;

  private static final int LAYOUT_ITEMROUTEMINIMUM = 146;

  private static final int LAYOUT_ITEMROUTEMINIMUMSKELETON = 147;

  private static final int LAYOUT_ITEMROUTESKELETON = 148;

  private static final int LAYOUT_ITEMSEARCHFRIEND = 149;

  /**
   * Last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSURFACESPINNERTYPE = 150;

  /**
   * First id of block 3: (151 - 1) / 50 = 3; internalGetViewDataBinding3 starts with this case.
   */
  private static final int LAYOUT_ITEMTAB = 151;

  private static final int LAYOUT_ITEMTIMEZONE = 152;

  private static final int LAYOUT_ITEMUSERREACTION = 153;

  private static final int LAYOUT_ITEMVIEWALL = 154;

  private static final int LAYOUT_ITEMWAYPOINT = 155;

  private static final int LAYOUT_ITEMWELCOME = 156;

  private static final int LAYOUT_ITEMYOUTUBEVIDEO = 157;

  /**
   * Id 158 for nearby_ride_fragment; names here need not follow the item_ prefix, dispatch depends
   * only on the value.
   */
  private static final int LAYOUT_NEARBYRIDEFRAGMENT = 158;

  private static final int LAYOUT_RIDESTATS = 159;

  private static final int LAYOUT_RIDESTATSMENU = 160;

  /**
   * Ids 161 to 181 continue block 3; their cases spell out the binding class with its full package
   * name because these classes have no import line.
   */
  private static final int LAYOUT_DIALOGDISCOVERYDETAILS = 161;

  private static final int LAYOUT_FRAGMENTSTARTCOMMUNITY = 162;

  private static final int LAYOUT_FRAGMENTRIDESTYLESONBOARDING = 163;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMEMBERS = 164;

  private static final int LAYOUT_FRAGMENTCOMMUNITYPENDINGMEMBERS = 165;

  private static final int LAYOUT_ITEMPARTICIPATEEVENT = 166;

  private static final int LAYOUT_ACTIVITYRIDEPHOTOS = 167;

  private static final int LAYOUT_DIALOGSUBMITRIDE = 168;

  private static final int LAYOUT_FRAGMENTHELP = 169;

  private static final int LAYOUT_FRAGMENTTUTORIALDISCOVER = 170;

  private static final int LAYOUT_FRAGMENTTUTORIALPROPREVIEW = 171;

  private static final int LAYOUT_FRAGMENTTUTORIALSCOUT = 172;

  /**
   * Three separate ids, 173, 174 and 175, for item_pro_feature_card, item_pro_feature_card_2 and
   * item_pro_feature_card_3; each has its own tag and binding class.
   */
  private static final int LAYOUT_ITEMPROFEATURECARD = 173;

  private static final int LAYOUT_ITEMPROFEATURECARD2 = 174;

  private static final int LAYOUT_ITEMPROFEATURECARD3 = 175;

  private static final int LAYOUT_ACTIVITYLOADROUTE = 176;

  private static final int LAYOUT_ITEMPHOTOALBUM = 177;

  private static final int LAYOUT_ACTIVITYOFFLINEREGIONS = 178;

  private static final int LAYOUT_FRAGMENTPDFLIBRARY = 179;

  private static final int LAYOUT_ITEMPDFMAP = 180;

  /**
   * Highest dense id. Block 3 reaches up to 200, since (200 - 1) / 50 = 3, so ids 182 to 200 can
   * still go into internalGetViewDataBinding3; id 201 would need a case 4 in getDataBinder and a
   * new helper.
   */
  private static final int LAYOUT_FRAGMENTRIDEDETAILSSPEEDMAP = 181;

  // Garage and gear screens (ids 951 and up, handled by internalGetViewDataBinding19).
  private static final int LAYOUT_ACTIVITYGEAR = 951;

  /**
   * Ids 951 to 970 all give (id - 1) / 50 = 19; the group can grow to 1000 before an id would
   * reach block 20, which getDataBinder has no case for.
   */
  private static final int LAYOUT_FRAGMENTGEARADD = 952;

  private static final int LAYOUT_FRAGMENTGEARDETAILS = 953;

  private static final int LAYOUT_FRAGMENTGEAREDIT = 954;

  private static final int LAYOUT_FRAGMENTGEARONBOARDING = 955;

  /**
   * Id 956 sits in the same group and helper as the gear layouts; grouping is by numeric range
   * only.
   */
  private static final int LAYOUT_ACTIVITYRLINKREPORTSTOLEN = 956;

  /**
   * Ids 957 to 960 are the four rlink view-pager item layouts, each with its own tag and binding
   * class in internalGetViewDataBinding19.
   */
  private static final int LAYOUT_RLINKMAINVPITEM = 957;

  private static final int LAYOUT_RLINKSECONDARYVPIMGITEM = 958;

  private static final int LAYOUT_RLINKSECONDARYVPTXTITEM = 959;

  private static final int LAYOUT_RLINKSECONDARYVPVOLTAGEITEM = 960;

  /**
   * Id 961 shares block 19 with the activities around it: (961 - 1) / 50 = 19.
   */
  private static final int LAYOUT_ITEMHAZARDINFO = 961;

  private static final int LAYOUT_ACTIVITYHAZARDINFO = 962;

  private static final int LAYOUT_ACTIVITYHAZARDOPTIN = 963;

  private static final int LAYOUT_ACTIVITYHAZARDSPEECHSETUP = 964;

  private static final int LAYOUT_ACTIVITYRLINK = 965;

  private static final int LAYOUT_ACTIVITYRLINKCHOOSEDATEINTERVAL = 966;

  private static final int LAYOUT_ACTIVITYRLINKGENERALSETTINGS = 967;

  private static final int LAYOUT_ACTIVITYRLINKIMPORTRIDEDATA = 968;

  private static final int LAYOUT_FRAGMENTHAZARDMENU = 969;

  /**
   * Last id of the 951 group: (970 - 1) / 50 = 19.
   */
  private static final int LAYOUT_FRAGMENTRLINKLOCATION = 970;

  // Planning and navigation screens (ids 1351 and up, handled by internalGetViewDataBinding27).
  private static final int LAYOUT_ACTIVITYWAYPOINT = 1351;

  /**
   * Id 1352, block (1352 - 1) / 50 = 27; ids up to 1400 stay in block 27 and
   * internalGetViewDataBinding27.
   */
  private static final int LAYOUT_FRAGMENTDIRECTIONDETAILS = 1352;

  private static final int LAYOUT_DIALOGRIDEIT = 1353;

  /**
   * Last of the 1351 group: (1354 - 1) / 50 = 27.
   */
  private static final int LAYOUT_DIALOGTURNBYTURNOPTIONS = 1354;

  // The Track tab's included discovery views (ids 1201 and up, handled by internalGetViewDataBinding24).
  private static final int LAYOUT_VIEWDISCOVERMAIN = 1201;

  /**
   * Id 1202, block (1202 - 1) / 50 = 24, the same helper as 1201. These two constants are declared
   * after the 1351 group, but the order of declaration does not affect dispatch.
   */
  private static final int LAYOUT_VIEWDISCOVERMENU = 1202;

  /**
   * Keys are R.layout resource ids, values the internal ids above. The static block puts 207
   * entries, more than the initial capacity of 160, and SparseIntArray enlarges its storage to
   * hold them. A key that was never put reads back as 0, which getDataBinder relies on to reject
   * layouts this mapper does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // Each put pairs one layout resource with one internal id. Layouts that have a landscape
    // variant still get a single entry, because the variant is chosen later from the root view's
    // tag, not from the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_bike_profile, LAYOUT_ACTIVITYBIKEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_challenge_details, LAYOUT_ACTIVITYCHALLENGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_challenge_map, LAYOUT_ACTIVITYCHALLENGEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_challenge_offer, LAYOUT_ACTIVITYCHALLENGEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_challenges, LAYOUT_ACTIVITYCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_communities, LAYOUT_ACTIVITYCOMMUNITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_confirm_credenticals, LAYOUT_ACTIVITYCONFIRMCREDENTICALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_forgot_pass, LAYOUT_ACTIVITYFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_friend_invite, LAYOUT_ACTIVITYFRIENDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_garage, LAYOUT_ACTIVITYGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_gear_add, LAYOUT_ACTIVITYGEARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_gear_details, LAYOUT_ACTIVITYGEARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_gear_onboarding, LAYOUT_ACTIVITYGEARONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_import_gpx, LAYOUT_ACTIVITYIMPORTGPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_learn_more, LAYOUT_ACTIVITYLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_live_ride_settings, LAYOUT_ACTIVITYLIVERIDESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_location_chooser, LAYOUT_ACTIVITYLOCATIONCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main registered once with id 21; both its portrait and landscape bindings are
    // reached through this one entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_navigation_settings, LAYOUT_ACTIVITYNAVIGATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_notifications_center, LAYOUT_ACTIVITYNOTIFICATIONSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_offline_maps, LAYOUT_ACTIVITYOFFLINEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_partner_connect, LAYOUT_ACTIVITYPARTNERCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_phone_number_picker, LAYOUT_ACTIVITYPHONENUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_premium_beg, LAYOUT_ACTIVITYPREMIUMBEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_privacy_zone, LAYOUT_ACTIVITYPRIVACYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_pro_learn_more, LAYOUT_ACTIVITYPROLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_recommended_ride_details, LAYOUT_ACTIVITYRECOMMENDEDRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_ride_3d, LAYOUT_ACTIVITYRIDE3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_ride_comments, LAYOUT_ACTIVITYRIDECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_ride_details, LAYOUT_ACTIVITYRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_ride_it, LAYOUT_ACTIVITYRIDEIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_ride_reactions, LAYOUT_ACTIVITYRIDEREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_ride_trim, LAYOUT_ACTIVITYRIDETRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_rides, LAYOUT_ACTIVITYRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_save_ride, LAYOUT_ACTIVITYSAVERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_speed_line, LAYOUT_ACTIVITYSPEEDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_choose_birthday, LAYOUT_DIALOGCHOOSEBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_choose_challenge, LAYOUT_DIALOGCHOOSECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_choose_gender, LAYOUT_DIALOGCHOOSEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_choose_youtube_video, LAYOUT_DIALOGCHOOSEYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_incredible_roads, LAYOUT_DIALOGINCREDIBLEROADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_power_saving_warning, LAYOUT_DIALOGPOWERSAVINGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_share_ride, LAYOUT_DIALOGSHARERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_add_go, LAYOUT_FRAGMENTADDGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_bike_edit, LAYOUT_FRAGMENTBIKEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_community_profile, LAYOUT_FRAGMENTCOMMUNITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_connected_favorites, LAYOUT_FRAGMENTCONNECTEDFAVORITES);
    // fragment_connected_menu registered with id 59, which dispatches to the case that builds
    // FragmentBralaFenBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_connected_menu, LAYOUT_FRAGMENTCONNECTEDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_connected_ride_it, LAYOUT_FRAGMENTCONNECTEDRIDEIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_connected_route_options, LAYOUT_FRAGMENTCONNECTEDROUTEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_connected_search, LAYOUT_FRAGMENTCONNECTEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_connected_track, LAYOUT_FRAGMENTCONNECTEDTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_destination_search, LAYOUT_FRAGMENTDESTINATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_discover_details, LAYOUT_FRAGMENTDISCOVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_featured_item, LAYOUT_FRAGMENTFEATUREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_friend_profile, LAYOUT_FRAGMENTFRIENDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_map_settings, LAYOUT_FRAGMENTMAPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_my_rides_menu, LAYOUT_FRAGMENTMYRIDESMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_page_connected_devices, LAYOUT_FRAGMENTPAGECONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_participate, LAYOUT_FRAGMENTPARTICIPATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_participate_search_menu, LAYOUT_FRAGMENTPARTICIPATESEARCHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_poi_details, LAYOUT_FRAGMENTPOIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_poi_list, LAYOUT_FRAGMENTPOILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_ride_3d_menu, LAYOUT_FRAGMENTRIDE3DMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_ride_details_3d, LAYOUT_FRAGMENTRIDEDETAILS3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_ride_details_map, LAYOUT_FRAGMENTRIDEDETAILSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_ride_options, LAYOUT_FRAGMENTRIDEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_ride_review, LAYOUT_FRAGMENTRIDEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_start_profile, LAYOUT_FRAGMENTSTARTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_start_stop_tracking, LAYOUT_FRAGMENTSTARTSTOPTRACKING);
    // fragment_track registered once with id 87; its two tag variants are told apart in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_track, LAYOUT_FRAGMENTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_vehicle_onboarding, LAYOUT_FRAGMENTVEHICLEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_bike, LAYOUT_ITEMBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_bike_maker, LAYOUT_ITEMBIKEMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_bike_spinner_save, LAYOUT_ITEMBIKESPINNERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_butler_road, LAYOUT_ITEMBUTLERROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_challenge, LAYOUT_ITEMCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_contact_phone, LAYOUT_ITEMCONTACTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_destination, LAYOUT_ITEMDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_discover_filter, LAYOUT_ITEMDISCOVERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_featured_challenge, LAYOUT_ITEMFEATUREDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_featured_community, LAYOUT_ITEMFEATUREDCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_featured_participate_challenge, LAYOUT_ITEMFEATUREDPARTICIPATECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_feed_advertisement, LAYOUT_ITEMFEEDADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_feed_blog, LAYOUT_ITEMFEEDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_feed_challenge, LAYOUT_ITEMFEEDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_feed_comment, LAYOUT_ITEMFEEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_feed_community, LAYOUT_ITEMFEEDCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_feed_community_list, LAYOUT_ITEMFEEDCOMMUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_feed_friend, LAYOUT_ITEMFEEDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_feed_friend_list, LAYOUT_ITEMFEEDFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_feed_user, LAYOUT_ITEMFEEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_friend_footer, LAYOUT_ITEMFRIENDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_garage_footer, LAYOUT_ITEMGARAGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_garage_gear, LAYOUT_ITEMGARAGEGEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_gear, LAYOUT_ITEMGEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_gear_connected, LAYOUT_ITEMGEARCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_gear_footer, LAYOUT_ITEMGEARFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_gear_type, LAYOUT_ITEMGEARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_leader, LAYOUT_ITEMLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_map_style, LAYOUT_ITEMMAPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_my_bike, LAYOUT_ITEMMYBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_my_challenge, LAYOUT_ITEMMYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_my_community, LAYOUT_ITEMMYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_offline_map_region, LAYOUT_ITEMOFFLINEMAPREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_participate_calendar, LAYOUT_ITEMPARTICIPATECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_participate_info_window, LAYOUT_ITEMPARTICIPATEINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_participate_list, LAYOUT_ITEMPARTICIPATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_photo_simple, LAYOUT_ITEMPHOTOSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_place_photo, LAYOUT_ITEMPLACEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_planner_editable_waypoint, LAYOUT_ITEMPLANNEREDITABLEWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_planner_static_waypoint, LAYOUT_ITEMPLANNERSTATICWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_poi, LAYOUT_ITEMPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_premium, LAYOUT_ITEMPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_privacy_zone, LAYOUT_ITEMPRIVACYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_profile_community, LAYOUT_ITEMPROFILECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_profile_friend, LAYOUT_ITEMPROFILEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_profile_stats, LAYOUT_ITEMPROFILESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_recommended_route, LAYOUT_ITEMRECOMMENDEDROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_route, LAYOUT_ITEMROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_route_minimum, LAYOUT_ITEMROUTEMINIMUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_route_minimum_skeleton, LAYOUT_ITEMROUTEMINIMUMSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_route_skeleton, LAYOUT_ITEMROUTESKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_search_friend, LAYOUT_ITEMSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_surface_spinner_type, LAYOUT_ITEMSURFACESPINNERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_time_zone, LAYOUT_ITEMTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_user_reaction, LAYOUT_ITEMUSERREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_view_all, LAYOUT_ITEMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_waypoint, LAYOUT_ITEMWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_welcome, LAYOUT_ITEMWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_youtube_video, LAYOUT_ITEMYOUTUBEVIDEO);
    // nearby_ride_fragment and the two ride_stats layouts keep ids 158 to 160, all in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.nearby_ride_fragment, LAYOUT_NEARBYRIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.ride_stats, LAYOUT_RIDESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.ride_stats_menu, LAYOUT_RIDESTATSMENU);
    // From here the puts register ids 161 to 181; they follow the same pattern as the earlier
    // entries and dispatch through internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_discovery_details, LAYOUT_DIALOGDISCOVERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_start_community, LAYOUT_FRAGMENTSTARTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_ride_styles_onboarding, LAYOUT_FRAGMENTRIDESTYLESONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_community_members, LAYOUT_FRAGMENTCOMMUNITYMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_community_pending_members, LAYOUT_FRAGMENTCOMMUNITYPENDINGMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_participate_event, LAYOUT_ITEMPARTICIPATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_ride_photos, LAYOUT_ACTIVITYRIDEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_submit_ride, LAYOUT_DIALOGSUBMITRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_tutorial_discover, LAYOUT_FRAGMENTTUTORIALDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_tutorial_pro_preview, LAYOUT_FRAGMENTTUTORIALPROPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_tutorial_scout, LAYOUT_FRAGMENTTUTORIALSCOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_pro_feature_card, LAYOUT_ITEMPROFEATURECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_pro_feature_card_2, LAYOUT_ITEMPROFEATURECARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_pro_feature_card_3, LAYOUT_ITEMPROFEATURECARD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_load_route, LAYOUT_ACTIVITYLOADROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_photo_album, LAYOUT_ITEMPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_offline_regions, LAYOUT_ACTIVITYOFFLINEREGIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_pdf_library, LAYOUT_FRAGMENTPDFLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_pdf_map, LAYOUT_ITEMPDFMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_ride_details_speed_map, LAYOUT_FRAGMENTRIDEDETAILSSPEEDMAP);
    // The sparse groups are registered after the dense range. SparseIntArray keeps keys sorted
    // whatever the order of puts, so order here has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_gear, LAYOUT_ACTIVITYGEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_gear_add, LAYOUT_FRAGMENTGEARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_gear_details, LAYOUT_FRAGMENTGEARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_gear_edit, LAYOUT_FRAGMENTGEAREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_gear_onboarding, LAYOUT_FRAGMENTGEARONBOARDING);
    // The rlink and hazard layouts below share ids 956 to 970 with the gear layouts and all
    // dispatch through internalGetViewDataBinding19.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_rlink_report_stolen, LAYOUT_ACTIVITYRLINKREPORTSTOLEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.rlink_main_vp_item, LAYOUT_RLINKMAINVPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.rlink_secondary_vp_img_item, LAYOUT_RLINKSECONDARYVPIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.rlink_secondary_vp_txt_item, LAYOUT_RLINKSECONDARYVPTXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.rlink_secondary_vp_voltage_item, LAYOUT_RLINKSECONDARYVPVOLTAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.item_hazard_info, LAYOUT_ITEMHAZARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_hazard_info, LAYOUT_ACTIVITYHAZARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_hazard_opt_in, LAYOUT_ACTIVITYHAZARDOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_hazard_speech_set_up, LAYOUT_ACTIVITYHAZARDSPEECHSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_rlink, LAYOUT_ACTIVITYRLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_rlink_choose_date_interval, LAYOUT_ACTIVITYRLINKCHOOSEDATEINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_rlink_general_settings, LAYOUT_ACTIVITYRLINKGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_rlink_import_ride_data, LAYOUT_ACTIVITYRLINKIMPORTRIDEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_hazard_menu, LAYOUT_FRAGMENTHAZARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_rlink_location, LAYOUT_FRAGMENTRLINKLOCATION);
    // Ids 1351 to 1354, dispatched through internalGetViewDataBinding27.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.activity_waypoint, LAYOUT_ACTIVITYWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.fragment_direction_details, LAYOUT_FRAGMENTDIRECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_ride_it, LAYOUT_DIALOGRIDEIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.dialog_turn_by_turn_options, LAYOUT_DIALOGTURNBYTURNOPTIONS);
    // Ids 1201 and 1202, dispatched through internalGetViewDataBinding24; registered last, though
    // their ids are lower than the 1351 group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.view_discover_main, LAYOUT_VIEWDISCOVERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvono.rever.R.layout.view_discover_menu, LAYOUT_VIEWDISCOVERMENU);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag with the exact string expected for
   * that layout's root view and constructs the binding on a match; a tag that does not match
   * throws IllegalArgumentException naming the layout and the tag received. An id with no case
   * falls out of the switch and the method returns null. The tag is never null here because
   * getDataBinder throws before calling any helper with a null tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the internal id, not on the R.layout id, so the cases can use the small
    // constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBIKEPROFILE: {
        // The comparison is written literal-first, so equals runs on the String constant; a tag of
        // another type, such as an Integer, simply fails to match and reaches the throw below
        // instead of causing an exception in the comparison itself.
        if ("layout/activity_bike_profile_0".equals(tag)) {
          // The binding is built from the component and the root view passed in; this mapper keeps
          // no reference to the result.
          return new ActivitySelbeRelBindingImpl(component, view);
        }
        // Reached when the layout id is known but the root view's tag belongs to something else,
        // for example a view inflated from a different layout file. The received tag is appended
        // to the message so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_bike_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEDETAILS: {
        if ("layout/activity_challenge_details_0".equals(tag)) {
          return new ActivityChallengeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEMAP: {
        if ("layout/activity_challenge_map_0".equals(tag)) {
          return new ActivityChallengeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEOFFER: {
        if ("layout/activity_challenge_offer_0".equals(tag)) {
          return new ActivityChallengeOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGES: {
        if ("layout/activity_challenges_0".equals(tag)) {
          return new ActivityChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITIES: {
        if ("layout/activity_communities_0".equals(tag)) {
          return new ActivityCommunitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_communities is invalid. Received: " + tag);
      }
      // The tag and binding class both keep the credenticals spelling used in the layout name;
      // changing either side alone would make this case throw.
      case  LAYOUT_ACTIVITYCONFIRMCREDENTICALS: {
        if ("layout/activity_confirm_credenticals_0".equals(tag)) {
          return new ActivityConfirmCredenticalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_credenticals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENT: {
        if ("layout/activity_event_0".equals(tag)) {
          return new ActivityEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASS: {
        if ("layout/activity_forgot_pass_0".equals(tag)) {
          return new ActivityForgotPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDINVITE: {
        if ("layout/activity_friend_invite_0".equals(tag)) {
          return new ActivityFriendInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGARAGE: {
        if ("layout/activity_garage_0".equals(tag)) {
          return new ActivityGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEARADD: {
        if ("layout/activity_gear_add_0".equals(tag)) {
          return new ActivityGearAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gear_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEARDETAILS: {
        if ("layout/activity_gear_details_0".equals(tag)) {
          return new ActivityGearDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gear_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEARONBOARDING: {
        if ("layout/activity_gear_onboarding_0".equals(tag)) {
          return new ActivityGearOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gear_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTGPX: {
        if ("layout/activity_import_gpx_0".equals(tag)) {
          return new ActivityImportGpxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_gpx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNMORE: {
        if ("layout/activity_learn_more_0".equals(tag)) {
          return new ActivityLearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_more is invalid. Received: " + tag);
      }
      // The tag check uses the layout's own name, activity_live_ride_settings, while the class
      // constructed is ActivityCalraRelSettingsBindingImpl.
      case  LAYOUT_ACTIVITYLIVERIDESETTINGS: {
        if ("layout/activity_live_ride_settings_0".equals(tag)) {
          return new ActivityCalraRelSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_ride_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONCHOOSER: {
        if ("layout/activity_location_chooser_0".equals(tag)) {
          return new ActivityLocationChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The only case in this helper with two accepted tags.
      case  LAYOUT_ACTIVITYMAIN: {
        // The landscape tag is tried first. A root view tagged layout-land/activity_main_0 gets
        // ActivityMainBindingLandImpl; the order of the two checks does not matter for
        // correctness, because a tag can equal at most one of the two strings.
        if ("layout-land/activity_main_0".equals(tag)) {
          return new ActivityMainBindingLandImpl(component, view);
        }
        // The default-folder tag layout/activity_main_0 gets the portrait binding
        // ActivityMainBindingImpl.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Only the two variant tags above are accepted; a tag from any other resource folder, for
        // instance one for another configuration qualifier, ends up here.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATIONSETTINGS: {
        if ("layout/activity_navigation_settings_0".equals(tag)) {
          return new ActivityNavigationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSCENTER: {
        if ("layout/activity_notifications_center_0".equals(tag)) {
          return new ActivityNotificationsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEMAPS: {
        if ("layout/activity_offline_maps_0".equals(tag)) {
          return new ActivityOfflineMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNERCONNECT: {
        if ("layout/activity_partner_connect_0".equals(tag)) {
          return new ActivityPartnerConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONENUMBERPICKER: {
        if ("layout/activity_phone_number_picker_0".equals(tag)) {
          return new ActivityPhoneNumberPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_number_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUM: {
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUMBEG: {
        if ("layout/activity_premium_beg_0".equals(tag)) {
          return new ActivityPremiumBegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_beg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYZONE: {
        if ("layout/activity_privacy_zone_0".equals(tag)) {
          return new ActivityPrivacyZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROLEARNMORE: {
        if ("layout/activity_pro_learn_more_0".equals(tag)) {
          return new ActivityProLearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_learn_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEEDIT: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDEDRIDEDETAILS: {
        if ("layout/activity_recommended_ride_details_0".equals(tag)) {
          return new ActivityRecommendedRideDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommended_ride_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDE3D: {
        if ("layout/activity_ride_3d_0".equals(tag)) {
          return new ActivityRide3dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_3d is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDECOMMENTS: {
        if ("layout/activity_ride_comments_0".equals(tag)) {
          return new ActivityRideCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEDETAILS: {
        if ("layout/activity_ride_details_0".equals(tag)) {
          return new ActivityRideDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEIT: {
        if ("layout/activity_ride_it_0".equals(tag)) {
          return new ActivityRideItBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_it is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEREACTIONS: {
        if ("layout/activity_ride_reactions_0".equals(tag)) {
          return new ActivityRideReactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_reactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDETRIM: {
        if ("layout/activity_ride_trim_0".equals(tag)) {
          return new ActivityRideTrimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_trim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDES: {
        if ("layout/activity_rides_0".equals(tag)) {
          return new ActivityRidesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rides is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVERIDE: {
        if ("layout/activity_save_ride_0".equals(tag)) {
          return new ActivitySaveRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEEDLINE: {
        if ("layout/activity_speed_line_0".equals(tag)) {
          return new ActivitySpeedLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speed_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Dialog cases use the same tag pattern as the activities: the layout folder, a slash, the
      // layout name, then _0.
      case  LAYOUT_DIALOGCHOOSEBIRTHDAY: {
        if ("layout/dialog_choose_birthday_0".equals(tag)) {
          return new DialogChooseBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSECHALLENGE: {
        if ("layout/dialog_choose_challenge_0".equals(tag)) {
          return new DialogChooseChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEGENDER: {
        if ("layout/dialog_choose_gender_0".equals(tag)) {
          return new DialogChooseGenderBindingImpl(component, view);
        }
        // Last throw in block 0; the case for id 50 is the final one this helper handles.
        throw new IllegalArgumentException("The tag for dialog_choose_gender is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case above; getDataBinder sends only ids in 1 to
    // 50 here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, with the same tag check and exceptions as
   * internalGetViewDataBinding0. Two cases differ from the plain pattern: fragment_connected_menu
   * builds FragmentBralaFenBindingImpl, and fragment_track accepts a landscape and a default tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of block 1; id 51 reaches this helper because (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGCHOOSEYOUTUBEVIDEO: {
        if ("layout/dialog_choose_youtube_video_0".equals(tag)) {
          return new DialogChooseYoutubeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_youtube_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCREDIBLEROADS: {
        if ("layout/dialog_incredible_roads_0".equals(tag)) {
          return new DialogIncredibleRoadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_incredible_roads is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOWERSAVINGWARNING: {
        if ("layout/dialog_power_saving_warning_0".equals(tag)) {
          return new DialogPowerSavingWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_power_saving_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARERIDE: {
        if ("layout/dialog_share_ride_0".equals(tag)) {
          return new DialogShareRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDGO: {
        if ("layout/fragment_add_go_0".equals(tag)) {
          return new FragmentAddGoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_go is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIKEEDIT: {
        if ("layout/fragment_bike_edit_0".equals(tag)) {
          return new FragmentBikeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYPROFILE: {
        if ("layout/fragment_community_profile_0".equals(tag)) {
          return new FragmentCommunityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTEDFAVORITES: {
        if ("layout/fragment_connected_favorites_0".equals(tag)) {
          return new FragmentConnectedFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_favorites is invalid. Received: " + tag);
      }
      // Id 59. The tag expected is layout/fragment_connected_menu_0, and a match constructs
      // FragmentBralaFenBindingImpl.
      case  LAYOUT_FRAGMENTCONNECTEDMENU: {
        if ("layout/fragment_connected_menu_0".equals(tag)) {
          // The class constructed is the one imported as FragmentBralaFenBindingImpl; nothing in
          // this method ties its name to the layout name.
          return new FragmentBralaFenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTEDRIDEIT: {
        if ("layout/fragment_connected_ride_it_0".equals(tag)) {
          return new FragmentConnectedRideItBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_ride_it is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTEDROUTEOPTIONS: {
        if ("layout/fragment_connected_route_options_0".equals(tag)) {
          return new FragmentConnectedRouteOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_route_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTEDSEARCH: {
        if ("layout/fragment_connected_search_0".equals(tag)) {
          return new FragmentConnectedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTEDTRACK: {
        if ("layout/fragment_connected_track_0".equals(tag)) {
          return new FragmentConnectedTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_track is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESTINATIONSEARCH: {
        if ("layout/fragment_destination_search_0".equals(tag)) {
          return new FragmentDestinationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_destination_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERDETAILS: {
        if ("layout/fragment_discover_details_0".equals(tag)) {
          return new FragmentDiscoverDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATUREDITEM: {
        if ("layout/fragment_featured_item_0".equals(tag)) {
          return new FragmentFeaturedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDPROFILE: {
        if ("layout/fragment_friend_profile_0".equals(tag)) {
          return new FragmentFriendProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSETTINGS: {
        if ("layout/fragment_map_settings_0".equals(tag)) {
          return new FragmentMapSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRIDESMENU: {
        if ("layout/fragment_my_rides_menu_0".equals(tag)) {
          return new FragmentMyRidesMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rides_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATION: {
        if ("layout/fragment_navigation_0".equals(tag)) {
          return new FragmentNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGECONNECTEDDEVICES: {
        if ("layout/fragment_page_connected_devices_0".equals(tag)) {
          return new FragmentPageConnectedDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_connected_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTICIPATE: {
        if ("layout/fragment_participate_0".equals(tag)) {
          return new FragmentParticipateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTICIPATESEARCHMENU: {
        if ("layout/fragment_participate_search_menu_0".equals(tag)) {
          return new FragmentParticipateSearchMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participate_search_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOIDETAILS: {
        if ("layout/fragment_poi_details_0".equals(tag)) {
          return new FragmentPoiDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOILIST: {
        if ("layout/fragment_poi_list_0".equals(tag)) {
          return new FragmentPoiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDE3DMENU: {
        if ("layout/fragment_ride_3d_menu_0".equals(tag)) {
          return new FragmentRide3dMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_3d_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDEDETAILS3D: {
        if ("layout/fragment_ride_details_3d_0".equals(tag)) {
          return new FragmentRideDetails3dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_details_3d is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDEDETAILSMAP: {
        if ("layout/fragment_ride_details_map_0".equals(tag)) {
          return new FragmentRideDetailsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_details_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDEOPTIONS: {
        if ("layout/fragment_ride_options_0".equals(tag)) {
          return new FragmentRideOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDEREVIEW: {
        if ("layout/fragment_ride_review_0".equals(tag)) {
          return new FragmentRideReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTPROFILE: {
        if ("layout/fragment_start_profile_0".equals(tag)) {
          return new FragmentStartProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTSTOPTRACKING: {
        if ("layout/fragment_start_stop_tracking_0".equals(tag)) {
          return new FragmentStartStopTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_stop_tracking is invalid. Received: " + tag);
      }
      // Second layout with two variants. Both tags come from the same internal id 87, so only the
      // tag decides which binding is built.
      case  LAYOUT_FRAGMENTTRACK: {
        // Landscape tag layout-land/fragment_track_0 gives FragmentTrackBindingLandImpl.
        if ("layout-land/fragment_track_0".equals(tag)) {
          return new FragmentTrackBindingLandImpl(component, view);
        }
        // Default tag layout/fragment_track_0 gives FragmentTrackBindingImpl.
        if ("layout/fragment_track_0".equals(tag)) {
          return new FragmentTrackBindingImpl(component, view);
        }
        // Any tag other than the two fragment_track variants throws here, even if it names another
        // valid layout.
        throw new IllegalArgumentException("The tag for fragment_track is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEONBOARDING: {
        if ("layout/fragment_vehicle_onboarding_0".equals(tag)) {
          return new FragmentVehicleOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_onboarding is invalid. Received: " + tag);
      }
      // Item layouts from 89 to 100 live here in block 1; the item cases continue in
      // internalGetViewDataBinding2 starting at id 101.
      case  LAYOUT_ITEMBIKE: {
        if ("layout/item_bike_0".equals(tag)) {
          return new ItemBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIKEMAKER: {
        if ("layout/item_bike_maker_0".equals(tag)) {
          return new ItemBikeMakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_maker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIKESPINNERSAVE: {
        if ("layout/item_bike_spinner_save_0".equals(tag)) {
          return new ItemBikeSpinnerSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_spinner_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUTLERROAD: {
        if ("layout/item_butler_road_0".equals(tag)) {
          return new ItemButlerRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_butler_road is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGE: {
        if ("layout/item_challenge_0".equals(tag)) {
          return new ItemChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITY: {
        if ("layout/item_community_0".equals(tag)) {
          return new ItemCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTPHONE: {
        if ("layout/item_contact_phone_0".equals(tag)) {
          return new ItemContactPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDESTINATION: {
        if ("layout/item_destination_0".equals(tag)) {
          return new ItemDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERFILTER: {
        if ("layout/item_discover_filter_0".equals(tag)) {
          return new ItemDiscoverFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_filter is invalid. Received: " + tag);
      }
      // Id 100, the last case of block 1 since (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMEVENT: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above; getDataBinder sends only ids 51 to 100
    // here.
    return null;
  }

  /**
   * Handles internal ids 101 to 150 with the same tag check and exception pattern. Every layout in
   * this block has a single tag, so each case has one comparison before its throw.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of block 2: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMFEATURE: {
        if ("layout/item_feature_0".equals(tag)) {
          return new ItemFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATUREDCHALLENGE: {
        if ("layout/item_featured_challenge_0".equals(tag)) {
          return new ItemFeaturedChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATUREDCOMMUNITY: {
        if ("layout/item_featured_community_0".equals(tag)) {
          return new ItemFeaturedCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATUREDPARTICIPATECHALLENGE: {
        if ("layout/item_featured_participate_challenge_0".equals(tag)) {
          return new ItemFeaturedParticipateChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_participate_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDADVERTISEMENT: {
        if ("layout/item_feed_advertisement_0".equals(tag)) {
          return new ItemFeedAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_advertisement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBLOG: {
        if ("layout/item_feed_blog_0".equals(tag)) {
          return new ItemFeedBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCHALLENGE: {
        if ("layout/item_feed_challenge_0".equals(tag)) {
          return new ItemFeedChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCOMMENT: {
        if ("layout/item_feed_comment_0".equals(tag)) {
          return new ItemFeedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCOMMUNITY: {
        if ("layout/item_feed_community_0".equals(tag)) {
          return new ItemFeedCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCOMMUNITYLIST: {
        if ("layout/item_feed_community_list_0".equals(tag)) {
          return new ItemFeedCommunityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_community_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDFRIEND: {
        if ("layout/item_feed_friend_0".equals(tag)) {
          return new ItemFeedFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDFRIENDLIST: {
        if ("layout/item_feed_friend_list_0".equals(tag)) {
          return new ItemFeedFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDUSER: {
        if ("layout/item_feed_user_0".equals(tag)) {
          return new ItemFeedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDFOOTER: {
        if ("layout/item_friend_footer_0".equals(tag)) {
          return new ItemFriendFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_footer is invalid. Received: " + tag);
      }
      // Two footer layouts, item_garage_footer and item_gear_footer, have separate ids 116 and 120
      // and separate cases; their tags must match exactly.
      case  LAYOUT_ITEMGARAGEFOOTER: {
        if ("layout/item_garage_footer_0".equals(tag)) {
          return new ItemGarageFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garage_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGARAGEGEAR: {
        if ("layout/item_garage_gear_0".equals(tag)) {
          return new ItemGarageGearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garage_gear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEAR: {
        if ("layout/item_gear_0".equals(tag)) {
          return new ItemGearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEARCONNECTED: {
        if ("layout/item_gear_connected_0".equals(tag)) {
          return new ItemGearConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gear_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEARFOOTER: {
        if ("layout/item_gear_footer_0".equals(tag)) {
          return new ItemGearFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gear_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEARTYPE: {
        if ("layout/item_gear_type_0".equals(tag)) {
          return new ItemGearTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gear_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEADER: {
        if ("layout/item_leader_0".equals(tag)) {
          return new ItemLeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPSTYLE: {
        if ("layout/item_map_style_0".equals(tag)) {
          return new ItemMapStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBIKE: {
        if ("layout/item_my_bike_0".equals(tag)) {
          return new ItemMyBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bike is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCHALLENGE: {
        if ("layout/item_my_challenge_0".equals(tag)) {
          return new ItemMyChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOMMUNITY: {
        if ("layout/item_my_community_0".equals(tag)) {
          return new ItemMyCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINEMAPREGION: {
        if ("layout/item_offline_map_region_0".equals(tag)) {
          return new ItemOfflineMapRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_map_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPATECALENDAR: {
        if ("layout/item_participate_calendar_0".equals(tag)) {
          return new ItemParticipateCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participate_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPATEINFOWINDOW: {
        if ("layout/item_participate_info_window_0".equals(tag)) {
          return new ItemParticipateInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participate_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPATELIST: {
        if ("layout/item_participate_list_0".equals(tag)) {
          return new ItemParticipateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOSIMPLE: {
        if ("layout/item_photo_simple_0".equals(tag)) {
          return new ItemPhotoSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACEPHOTO: {
        if ("layout/item_place_photo_0".equals(tag)) {
          return new ItemPlacePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANNEREDITABLEWAYPOINT: {
        if ("layout/item_planner_editable_waypoint_0".equals(tag)) {
          return new ItemPlannerEditableWaypointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_planner_editable_waypoint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANNERSTATICWAYPOINT: {
        if ("layout/item_planner_static_waypoint_0".equals(tag)) {
          return new ItemPlannerStaticWaypointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_planner_static_waypoint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOI: {
        if ("layout/item_poi_0".equals(tag)) {
          return new ItemPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREMIUM: {
        if ("layout/item_premium_0".equals(tag)) {
          return new ItemPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVACYZONE: {
        if ("layout/item_privacy_zone_0".equals(tag)) {
          return new ItemPrivacyZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECOMMUNITY: {
        if ("layout/item_profile_community_0".equals(tag)) {
          return new ItemProfileCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEFRIEND: {
        if ("layout/item_profile_friend_0".equals(tag)) {
          return new ItemProfileFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESTATS: {
        if ("layout/item_profile_stats_0".equals(tag)) {
          return new ItemProfileStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDEDROUTE: {
        if ("layout/item_recommended_route_0".equals(tag)) {
          return new ItemRecommendedRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTE: {
        if ("layout/item_route_0".equals(tag)) {
          return new ItemRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEMINIMUM: {
        if ("layout/item_route_minimum_0".equals(tag)) {
          return new ItemRouteMinimumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_minimum is invalid. Received: " + tag);
      }
      // The skeleton item layouts get their own ids, 147 and 148, and their own binding classes,
      // separate from item_route_minimum and item_route.
      case  LAYOUT_ITEMROUTEMINIMUMSKELETON: {
        if ("layout/item_route_minimum_skeleton_0".equals(tag)) {
          return new ItemRouteMinimumSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_minimum_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTESKELETON: {
        if ("layout/item_route_skeleton_0".equals(tag)) {
          return new ItemRouteSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFRIEND: {
        if ("layout/item_search_friend_0".equals(tag)) {
          return new ItemSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
      }
      // Id 150, the last case of block 2: (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMSURFACESPINNERTYPE: {
        if ("layout/item_surface_spinner_type_0".equals(tag)) {
          return new ItemSurfaceSpinnerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_surface_spinner_type is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above; getDataBinder sends only ids 101 to 150
    // here.
    return null;
  }

  /**
   * Handles internal ids 151 to 181; the block itself spans up to 200, so new ids 182 to 200
   * belong in this switch. From id 161 on, the binding classes are written with their full package
   * name instead of an import.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of block 3: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMTAB: {
        if ("layout/item_tab_0".equals(tag)) {
          return new ItemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEZONE: {
        if ("layout/item_time_zone_0".equals(tag)) {
          return new ItemTimeZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERREACTION: {
        if ("layout/item_user_reaction_0".equals(tag)) {
          return new ItemUserReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWALL: {
        if ("layout/item_view_all_0".equals(tag)) {
          return new ItemViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAYPOINT: {
        if ("layout/item_waypoint_0".equals(tag)) {
          return new ItemWaypointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_waypoint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELCOME: {
        if ("layout/item_welcome_0".equals(tag)) {
          return new ItemWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOUTUBEVIDEO: {
        if ("layout/item_youtube_video_0".equals(tag)) {
          return new ItemYoutubeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_youtube_video is invalid. Received: " + tag);
      }
      // Id 158. This layout's tag is layout/nearby_ride_fragment_0; its name lacks the fragment_
      // prefix but follows the same tag pattern.
      case  LAYOUT_NEARBYRIDEFRAGMENT: {
        if ("layout/nearby_ride_fragment_0".equals(tag)) {
          return new NearbyRideFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_ride_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDESTATS: {
        if ("layout/ride_stats_0".equals(tag)) {
          return new RideStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDESTATSMENU: {
        if ("layout/ride_stats_menu_0".equals(tag)) {
          return new RideStatsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_stats_menu is invalid. Received: " + tag);
      }
      // Id 161, the first case that names its class with the full package,
      // com.cyvono.rever.databinding, because there is no import for it.
      case  LAYOUT_DIALOGDISCOVERYDETAILS: {
        if ("layout/dialog_discovery_details_0".equals(tag)) {
          return new com.cyvono.rever.databinding.DialogDiscoveryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discovery_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTCOMMUNITY: {
        if ("layout/fragment_start_community_0".equals(tag)) {
          return new com.cyvono.rever.databinding.FragmentStartCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDESTYLESONBOARDING: {
        if ("layout/fragment_ride_styles_onboarding_0".equals(tag)) {
          return new com.cyvono.rever.databinding.FragmentRideStylesOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_styles_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYMEMBERS: {
        if ("layout/fragment_community_members_0".equals(tag)) {
          return new com.cyvono.rever.databinding.FragmentCommunityMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_members is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYPENDINGMEMBERS: {
        if ("layout/fragment_community_pending_members_0".equals(tag)) {
          return new com.cyvono.rever.databinding.FragmentCommunityPendingMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_pending_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPATEEVENT: {
        if ("layout/item_participate_event_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ItemParticipateEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participate_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEPHOTOS: {
        if ("layout/activity_ride_photos_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ActivityRidePhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBMITRIDE: {
        if ("layout/dialog_submit_ride_0".equals(tag)) {
          return new com.cyvono.rever.databinding.DialogSubmitRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_submit_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new com.cyvono.rever.databinding.FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALDISCOVER: {
        if ("layout/fragment_tutorial_discover_0".equals(tag)) {
          return new com.cyvono.rever.databinding.FragmentTutorialDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALPROPREVIEW: {
        if ("layout/fragment_tutorial_pro_preview_0".equals(tag)) {
          return new com.cyvono.rever.databinding.FragmentTutorialProPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_pro_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALSCOUT: {
        if ("layout/fragment_tutorial_scout_0".equals(tag)) {
          return new com.cyvono.rever.databinding.FragmentTutorialScoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_scout is invalid. Received: " + tag);
      }
      // Three similar cases for ids 173, 174 and 175. Their tags differ only by the _2 and _3
      // parts before the trailing _0, so each tag must be compared in full.
      case  LAYOUT_ITEMPROFEATURECARD: {
        if ("layout/item_pro_feature_card_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ItemProFeatureCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_feature_card is invalid. Received: " + tag);
      }
      // The tag is item_pro_feature_card_2 followed by _0; the _2 is part of the layout name, not
      // a variant index.
      case  LAYOUT_ITEMPROFEATURECARD2: {
        if ("layout/item_pro_feature_card_2_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ItemProFeatureCard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_feature_card_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFEATURECARD3: {
        if ("layout/item_pro_feature_card_3_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ItemProFeatureCard3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_feature_card_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADROUTE: {
        if ("layout/activity_load_route_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ActivityLoadRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUM: {
        if ("layout/item_photo_album_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ItemPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEREGIONS: {
        if ("layout/activity_offline_regions_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ActivityOfflineRegionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_regions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFLIBRARY: {
        if ("layout/fragment_pdf_library_0".equals(tag)) {
          return new com.cyvono.rever.databinding.FragmentPdfLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPDFMAP: {
        if ("layout/item_pdf_map_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ItemPdfMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_map is invalid. Received: " + tag);
      }
      // Id 181, the highest dense id and the last case of block 3.
      case  LAYOUT_FRAGMENTRIDEDETAILSSPEEDMAP: {
        if ("layout/fragment_ride_details_speed_map_0".equals(tag)) {
          return new com.cyvono.rever.databinding.FragmentRideDetailsSpeedMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_details_speed_map is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above, for instance an id between 182 and 200
    // that gets registered without a matching case.
    return null;
  }

  /**
   * Handles internal ids 1351 to 1354, reached from getDataBinder case 27 because (1351 - 1) / 50
   * = 27 and (1354 - 1) / 50 = 27. It is declared before the helpers for blocks 24 and 19, but the
   * order of declaration has no effect since dispatch is by switch.
   */
  private ViewDataBinding internalGetViewDataBinding27(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 1351; the tag must be layout/activity_waypoint_0.
      case  LAYOUT_ACTIVITYWAYPOINT: {
        if ("layout/activity_waypoint_0".equals(tag)) {
          return new ActivityWaypointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waypoint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIRECTIONDETAILS: {
        if ("layout/fragment_direction_details_0".equals(tag)) {
          return new FragmentDirectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRIDEIT: {
        if ("layout/dialog_ride_it_0".equals(tag)) {
          return new DialogRideItBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ride_it is invalid. Received: " + tag);
      }
      // Id 1354, the last id of the group.
      case  LAYOUT_DIALOGTURNBYTURNOPTIONS: {
        if ("layout/dialog_turn_by_turn_options_0".equals(tag)) {
          return new DialogTurnByTurnOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turn_by_turn_options is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above; only ids 1351 to 1400 can arrive here.
    return null;
  }

  /**
   * Handles internal ids 1201 and 1202, reached from getDataBinder case 24 because (1201 - 1) / 50
   * = 24. Both binding classes are named with their full package since they have no import.
   */
  private ViewDataBinding internalGetViewDataBinding24(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 1201; the tag must be layout/view_discover_main_0.
      case  LAYOUT_VIEWDISCOVERMAIN: {
        if ("layout/view_discover_main_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ViewDiscoverMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discover_main is invalid. Received: " + tag);
      }
      // Id 1202; the tag must be layout/view_discover_menu_0.
      case  LAYOUT_VIEWDISCOVERMENU: {
        if ("layout/view_discover_menu_0".equals(tag)) {
          return new com.cyvono.rever.databinding.ViewDiscoverMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discover_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id in 1201 to 1250 that has no case above.
    return null;
  }

  /**
   * Handles internal ids 951 to 970, reached from getDataBinder case 19: (951 - 1) / 50 = 19 and
   * (970 - 1) / 50 = 19. This helper holds gear, rlink and hazard layouts together; their grouping
   * follows the numeric range alone.
   */
  private ViewDataBinding internalGetViewDataBinding19(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 951, the first case of the group; the tag must be layout/activity_gear_0.
      case  LAYOUT_ACTIVITYGEAR: {
        if ("layout/activity_gear_0".equals(tag)) {
          return new ActivityGearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gear is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEARADD: {
        if ("layout/fragment_gear_add_0".equals(tag)) {
          return new FragmentGearAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gear_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEARDETAILS: {
        if ("layout/fragment_gear_details_0".equals(tag)) {
          return new FragmentGearDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gear_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEAREDIT: {
        if ("layout/fragment_gear_edit_0".equals(tag)) {
          return new FragmentGearEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gear_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEARONBOARDING: {
        if ("layout/fragment_gear_onboarding_0".equals(tag)) {
          return new FragmentGearOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gear_onboarding is invalid. Received: " + tag);
      }
      // Id 956; from here the cases build the imported Rlink and Hazard binding classes with the
      // same tag check.
      case  LAYOUT_ACTIVITYRLINKREPORTSTOLEN: {
        if ("layout/activity_rlink_report_stolen_0".equals(tag)) {
          return new ActivityRlinkReportStolenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rlink_report_stolen is invalid. Received: " + tag);
      }
      // Ids 957 to 960 are view-pager item layouts; each case still requires its own exact tag.
      case  LAYOUT_RLINKMAINVPITEM: {
        if ("layout/rlink_main_vp_item_0".equals(tag)) {
          return new RlinkMainVpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rlink_main_vp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RLINKSECONDARYVPIMGITEM: {
        if ("layout/rlink_secondary_vp_img_item_0".equals(tag)) {
          return new RlinkSecondaryVpImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rlink_secondary_vp_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RLINKSECONDARYVPTXTITEM: {
        if ("layout/rlink_secondary_vp_txt_item_0".equals(tag)) {
          return new RlinkSecondaryVpTxtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rlink_secondary_vp_txt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RLINKSECONDARYVPVOLTAGEITEM: {
        if ("layout/rlink_secondary_vp_voltage_item_0".equals(tag)) {
          return new RlinkSecondaryVpVoltageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rlink_secondary_vp_voltage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHAZARDINFO: {
        if ("layout/item_hazard_info_0".equals(tag)) {
          return new ItemHazardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hazard_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAZARDINFO: {
        if ("layout/activity_hazard_info_0".equals(tag)) {
          return new ActivityHazardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hazard_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAZARDOPTIN: {
        if ("layout/activity_hazard_opt_in_0".equals(tag)) {
          return new ActivityHazardOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hazard_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAZARDSPEECHSETUP: {
        if ("layout/activity_hazard_speech_set_up_0".equals(tag)) {
          return new ActivityHazardSpeechSetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hazard_speech_set_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRLINK: {
        if ("layout/activity_rlink_0".equals(tag)) {
          return new ActivityRlinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rlink is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRLINKCHOOSEDATEINTERVAL: {
        if ("layout/activity_rlink_choose_date_interval_0".equals(tag)) {
          return new ActivityRlinkChooseDateIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rlink_choose_date_interval is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRLINKGENERALSETTINGS: {
        if ("layout/activity_rlink_general_settings_0".equals(tag)) {
          return new ActivityRlinkGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rlink_general_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRLINKIMPORTRIDEDATA: {
        if ("layout/activity_rlink_import_ride_data_0".equals(tag)) {
          return new ActivityRlinkImportRideDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rlink_import_ride_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAZARDMENU: {
        if ("layout/fragment_hazard_menu_0".equals(tag)) {
          return new FragmentHazardMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hazard_menu is invalid. Received: " + tag);
      }
      // Id 970, the last case of the group.
      case  LAYOUT_FRAGMENTRLINKLOCATION: {
        if ("layout/fragment_rlink_location_0".equals(tag)) {
          return new FragmentRlinkLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rlink_location is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id in 951 to 1000 that has no case above.
    return null;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the base adapters
   * mapper from androidx.databinding.library.baseAdapters; the capacity of 1 matches that single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Main lookup path. The R.layout id is turned into an internal id; an unknown layout yields
   * null. For a known layout the root view's tag must be non-null, then (internalId - 1) / 50
   * picks the helper. Example: activity_main gives 21, (21 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 compares the tag and builds the portrait or landscape binding.
   * fragment_gear_edit gives 954, (954 - 1) / 50 = 19, so internalGetViewDataBinding19 handles it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, such as one from another
    // module, so the > 0 test below skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which compares it with the expected
      // strings.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException here, before any helper runs; a non-null but wrong tag
      // throws IllegalArgumentException in the helper instead, so the two failures are told apart
      // by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50, one helper method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only blocks 0 to 3, 19, 24 and 27 have cases. An internal id giving any other block, for
      // example 201 giving block 4, falls through to return null even though it is registered; a
      // new range needs both a case here and a helper.
      switch(methodIndex) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200, of which 151 to 181 are registered.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 951 to 1000, of which 951 to 970 are registered.
        case 19: {
          return internalGetViewDataBinding19(component, view, localizedLayoutId, tag);
        }
        // Ids 1201 to 1250, of which 1201 and 1202 are registered.
        case 24: {
          return internalGetViewDataBinding24(component, view, localizedLayoutId, tag);
        }
        // Ids 1351 to 1400, of which 1351 to 1354 are registered.
        case 27: {
          return internalGetViewDataBinding27(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout id or a block with no case; null here means this mapper
    // produced no binding, with no exception thrown.
    return null;
  }

  /**
   * Overload that receives several root views from one inflation. It returns null for a null or
   * empty array. Otherwise, when the layout is registered, it reads the first view's tag only to
   * throw if that tag is null, and then returns null whether the tag is present or not. No
   * internal id is dispatched to a helper from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 again means the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of the other views in the array are not consulted.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned in every case that does not throw, including for layouts that do have a case in the
    // single-view helpers.
    return null;
  }

  /**
   * Reverse of the tag checks: returns the R.layout id for a root-view tag string from
   * InnerLayoutIdLookup, or 0 for a null or unknown tag. Both layout-land/activity_main_0 and
   * layout/activity_main_0 return R.layout.activity_main, so the configuration variant is not
   * recoverable from the result. The first call triggers the nested class's static block, which
   * fills the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 early avoids touching InnerLayoutIdLookup for a null tag; since the map holds no
    // null key, a lookup would also find nothing, so the result is the same.
    if (tag == null) {
      return 0;
    }
    // A tag string not among the 209 keys gives null here, for example a tag with a different
    // trailing index than _0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly when it is null would throw
    // NullPointerException while converting Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable-property id from InnerBrLookup, such as 84 giving
   * isLoading. An id with no entry, such as 205 or a negative value, makes SparseArray.get return
   * null, and that null is returned unchanged instead of being replaced by a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the property-name table in its own nested class, so the table is built only when sKeys
   * is first read by convertBrIdToString, not when the outer class loads. Java runs this static
   * block once, under the class-initialization lock, before any read can see the array.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 205 matches the entries put below, ids 0 through 204 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(205);

    static {
      // Id 0 maps to _all; ids 1 to 204 each map to one property name, and convertBrIdToString
      // returns exactly these strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "adventureLearned");
      sKeys.put(2, "appVersion");
      sKeys.put(3, "autoPauseEnabled");
      sKeys.put(4, "averageRating");
      sKeys.put(5, "avoidFerries");
      sKeys.put(6, "avoidFerriesEnabled");
      sKeys.put(7, "avoidHighways");
      sKeys.put(8, "avoidHighwaysEnabled");
      sKeys.put(9, "avoidTolls");
      sKeys.put(10, "avoidTollsEnabled");
      sKeys.put(11, "batteryLvl");
      sKeys.put(12, "bigComment");
      sKeys.put(13, "canSkip");
      sKeys.put(14, "commentCount");
      sKeys.put(15, "community");
      sKeys.put(16, "communityItem");
      sKeys.put(17, "confirmEmail");
      sKeys.put(18, "count");
      sKeys.put(19, "description");
      sKeys.put(20, "distance");
      sKeys.put(21, "distanceLabel");
      sKeys.put(22, "endMsg");
      sKeys.put(23, "expandCustom");
      sKeys.put(24, "expandOptimized");
      sKeys.put(25, "expandTwisty");
      sKeys.put(26, "filterTitle");
      sKeys.put(27, "friend");
      sKeys.put(28, "friendsMapEnabled");
      sKeys.put(29, "gear");
      sKeys.put(30, "globalAlertsStatus");
      sKeys.put(31, "hasAfterMarketParts");
      sKeys.put(32, "hasDescription");
      sKeys.put(33, "hasElevation");
      sKeys.put(34, "hasLocation");
      sKeys.put(35, "hasOemParts");
      sKeys.put(36, "hasRoute");
      sKeys.put(37, "hasSecondary");
      sKeys.put(38, "hasSeenCode");
      sKeys.put(39, "hasSpeed");
      sKeys.put(40, "hasStartPoint");
      sKeys.put(41, "hasStats");
      sKeys.put(42, "hasSubscription");
      sKeys.put(43, "hasTurnLanes");
      sKeys.put(44, "hasWeather");
      sKeys.put(45, "hideHint");
      sKeys.put(46, "hideMaxSpeedEnabled");
      sKeys.put(47, "isActive");
      sKeys.put(48, "isAvatarLoading");
      sKeys.put(49, "isAvoidFerries");
      sKeys.put(50, "isAvoidHwy");
      sKeys.put(51, "isAvoidTolls");
      sKeys.put(52, "isAwarded");
      sKeys.put(53, "isBackgroundLoading");
      sKeys.put(54, "isButlerExtended");
      sKeys.put(55, "isButlerOn");
      // Ids 54 and 55 name two separate properties, isButlerExtended and isButlerOn; each id
      // stands for one name only.
      sKeys.put(56, "isCalendar");
      sKeys.put(57, "isChanged");
      sKeys.put(58, "isChartEmpty");
      sKeys.put(59, "isCommunitiesEmpty");
      sKeys.put(60, "isCommute");
      sKeys.put(61, "isDeleting");
      sKeys.put(62, "isDetailed");
      sKeys.put(63, "isDone");
      sKeys.put(64, "isEdit");
      sKeys.put(65, "isEmpty");
      sKeys.put(66, "isEmptyEventsList");
      sKeys.put(67, "isEmptyFeaturedRidesList");
      sKeys.put(68, "isEmptyList");
      sKeys.put(69, "isEmptyMemberRidesList");
      sKeys.put(70, "isExporting");
      sKeys.put(71, "isFavorite");
      sKeys.put(72, "isFavorited");
      sKeys.put(73, "isFeatured");
      sKeys.put(74, "isFirst");
      sKeys.put(75, "isFirstLoading");
      sKeys.put(76, "isFollowable");
      sKeys.put(77, "isFriendsEmpty");
      sKeys.put(78, "isGarageEmpty");
      sKeys.put(79, "isGearTypesEmpty");
      sKeys.put(80, "isImageSet");
      sKeys.put(81, "isLandUse");
      sKeys.put(82, "isLiked");
      sKeys.put(83, "isList");
      // Several loading flags get separate ids, 84 to 95, one per property name; looking up any of
      // them returns its exact name.
      sKeys.put(84, "isLoading");
      sKeys.put(85, "isLoadingAvatar");
      sKeys.put(86, "isLoadingBikes");
      sKeys.put(87, "isLoadingBrands");
      sKeys.put(88, "isLoadingChart");
      sKeys.put(89, "isLoadingCoverPhoto");
      sKeys.put(90, "isLoadingMakers");
      sKeys.put(91, "isLoadingModels");
      sKeys.put(92, "isLoadingPhoto");
      sKeys.put(93, "isLoadingPrivacyZones");
      sKeys.put(94, "isLoadingSurfaces");
      sKeys.put(95, "isLoadingTypes");
      sKeys.put(96, "isMakeSelected");
      sKeys.put(97, "isMakeSet");
      sKeys.put(98, "isMap");
      sKeys.put(99, "isMapLoading");
      sKeys.put(100, "isMapMatch");
      sKeys.put(101, "isMapMatching");
      sKeys.put(102, "isMapReady");
      sKeys.put(103, "isModelSelected");
      sKeys.put(104, "isModelSet");
      sKeys.put(105, "isMultiStep");
      sKeys.put(106, "isMyRide");
      sKeys.put(107, "isMyRides");
      sKeys.put(108, "isNavDone");
      sKeys.put(109, "isNetworkAvailable");
      sKeys.put(110, "isNewBike");
      sKeys.put(111, "isNotSynced");
      sKeys.put(112, "isOffline");
      sKeys.put(113, "isOfflined");
      sKeys.put(114, "isOnboarding");
      sKeys.put(115, "isPanning");
      sKeys.put(116, "isPartnerConnecting");
      sKeys.put(117, "isPaused");
      sKeys.put(118, "isPlanned");
      sKeys.put(119, "isPremium");
      sKeys.put(120, "isPrivate");
      sKeys.put(121, "isPro");
      sKeys.put(122, "isRadarEnabled");
      sKeys.put(123, "isRated");
      sKeys.put(124, "isRatingsHeader");
      sKeys.put(125, "isReRouting");
      sKeys.put(126, "isRefreshing");
      sKeys.put(127, "isReviewValid");
      sKeys.put(128, "isSatelliteEnabled");
      sKeys.put(129, "isSaving");
      sKeys.put(130, "isSearchVisible");
      sKeys.put(131, "isSearching");
      sKeys.put(132, "isSelecting");
      sKeys.put(133, "isShareableRide");
      sKeys.put(134, "isShowFriendsEnabled");
      sKeys.put(135, "isShowMyBikeEnabled");
      sKeys.put(136, "isShowingDest");
      sKeys.put(137, "isShowingSplash");
      sKeys.put(138, "isStarting");
      sKeys.put(139, "isSynced");
      sKeys.put(140, "isTrimmed");
      sKeys.put(141, "isTrimmingEnd");
      sKeys.put(142, "isTrimmingStart");
      sKeys.put(143, "isTwisty");
      sKeys.put(144, "isUserRatingHeader");
      sKeys.put(145, "isVideo");
      sKeys.put(146, "isYearSelected");
      sKeys.put(147, "isYearSet");
      sKeys.put(148, "learnAdventure");
      sKeys.put(149, "learnTwisty");
      // Ids 150 and 151 name two distinct properties, likeCount and likesCount, so the two
      // spellings are not interchangeable when converting ids.
      sKeys.put(150, "likeCount");
      sKeys.put(151, "likesCount");
      // Id 152 maps to calraRelShareMapLinkEnabled, returned unchanged by convertBrIdToString.
      sKeys.put(152, "calraRelShareMapLinkEnabled");
      sKeys.put(153, "longPressWithoutTrim");
      sKeys.put(154, "mapLink");
      sKeys.put(155, "missedRouteLine");
      sKeys.put(156, "myRideDisplayType");
      sKeys.put(157, "overrideAddStop");
      sKeys.put(158, "padding");
      sKeys.put(159, "profileInfo");
      sKeys.put(160, "rating");
      sKeys.put(161, "reaction");
      sKeys.put(162, "reactionsCount");
      sKeys.put(163, "rideCollapsed");
      sKeys.put(164, "rideStats");
      sKeys.put(165, "rideStatus");
      sKeys.put(166, "rideTitle");
      sKeys.put(167, "rlinkDeviceStatusText");
      sKeys.put(168, "saveButtonEnabled");
      sKeys.put(169, "screenLockEnabled");
      sKeys.put(170, "searchZoom");
      sKeys.put(171, "selectedPage");
      sKeys.put(172, "sendSmsEnabled");
      sKeys.put(173, "shareEnabled");
      sKeys.put(174, "showChallenges");
      sKeys.put(175, "showCommunities");
      sKeys.put(176, "showEvents");
      sKeys.put(177, "showFaq");
      sKeys.put(178, "showFavorites");
      sKeys.put(179, "showGuides");
      sKeys.put(180, "showInactive");
      sKeys.put(181, "showMapLink");
      sKeys.put(182, "showNav");
      sKeys.put(183, "showOptions");
      sKeys.put(184, "showReactions");
      sKeys.put(185, "showRlinkStatus");
      sKeys.put(186, "showSearch");
      sKeys.put(187, "showSkeleton");
      sKeys.put(188, "showTips");
      sKeys.put(189, "showWeatherTease");
      sKeys.put(190, "showingDescription");
      sKeys.put(191, "showingMore");
      sKeys.put(192, "sortMenuOpened");
      sKeys.put(193, "sortType");
      sKeys.put(194, "startMsg");
      sKeys.put(195, "statSelection");
      sKeys.put(196, "time");
      sKeys.put(197, "title");
      sKeys.put(198, "topReactionsCount");
      sKeys.put(199, "twistyEnabled");
      sKeys.put(200, "twistyLearned");
      sKeys.put(201, "twistyRoad");
      sKeys.put(202, "unseenCount");
      sKeys.put(203, "uploadButtonVisible");
      // Id 204, the last entry; any id above it gives null.
      sKeys.put(204, "userRating");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId in its own nested class, so the map is filled the
   * first time getLayoutId reads it rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map ends up with 209 keys: one per registered layout, plus one extra each for the
     * landscape tags of activity_main and fragment_track. HashMap resizes past the initial
     * capacity of 162 as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(162);

    static {
      // Each key is the exact tag string the matching case in the switch helpers accepts, and each
      // value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal id, so a tag
      // can be taken through getLayoutId and back through getDataBinder.
      sKeys.put("layout/activity_bike_profile_0", com.cyvono.rever.R.layout.activity_bike_profile);
      sKeys.put("layout/activity_challenge_details_0", com.cyvono.rever.R.layout.activity_challenge_details);
      sKeys.put("layout/activity_challenge_map_0", com.cyvono.rever.R.layout.activity_challenge_map);
      sKeys.put("layout/activity_challenge_offer_0", com.cyvono.rever.R.layout.activity_challenge_offer);
      sKeys.put("layout/activity_challenges_0", com.cyvono.rever.R.layout.activity_challenges);
      sKeys.put("layout/activity_communities_0", com.cyvono.rever.R.layout.activity_communities);
      sKeys.put("layout/activity_confirm_credenticals_0", com.cyvono.rever.R.layout.activity_confirm_credenticals);
      sKeys.put("layout/activity_event_0", com.cyvono.rever.R.layout.activity_event);
      sKeys.put("layout/activity_faq_0", com.cyvono.rever.R.layout.activity_faq);
      sKeys.put("layout/activity_forgot_pass_0", com.cyvono.rever.R.layout.activity_forgot_pass);
      sKeys.put("layout/activity_friend_invite_0", com.cyvono.rever.R.layout.activity_friend_invite);
      sKeys.put("layout/activity_garage_0", com.cyvono.rever.R.layout.activity_garage);
      sKeys.put("layout/activity_gear_add_0", com.cyvono.rever.R.layout.activity_gear_add);
      sKeys.put("layout/activity_gear_details_0", com.cyvono.rever.R.layout.activity_gear_details);
      sKeys.put("layout/activity_gear_onboarding_0", com.cyvono.rever.R.layout.activity_gear_onboarding);
      sKeys.put("layout/activity_import_gpx_0", com.cyvono.rever.R.layout.activity_import_gpx);
      sKeys.put("layout/activity_learn_more_0", com.cyvono.rever.R.layout.activity_learn_more);
      sKeys.put("layout/activity_live_ride_settings_0", com.cyvono.rever.R.layout.activity_live_ride_settings);
      sKeys.put("layout/activity_location_chooser_0", com.cyvono.rever.R.layout.activity_location_chooser);
      sKeys.put("layout/activity_login_0", com.cyvono.rever.R.layout.activity_login);
      // Two keys for one layout: the landscape and default tags of activity_main both map to
      // R.layout.activity_main.
      sKeys.put("layout-land/activity_main_0", com.cyvono.rever.R.layout.activity_main);
      sKeys.put("layout/activity_main_0", com.cyvono.rever.R.layout.activity_main);
      sKeys.put("layout/activity_navigation_settings_0", com.cyvono.rever.R.layout.activity_navigation_settings);
      sKeys.put("layout/activity_notifications_center_0", com.cyvono.rever.R.layout.activity_notifications_center);
      sKeys.put("layout/activity_offline_maps_0", com.cyvono.rever.R.layout.activity_offline_maps);
      sKeys.put("layout/activity_onboarding_0", com.cyvono.rever.R.layout.activity_onboarding);
      sKeys.put("layout/activity_partner_connect_0", com.cyvono.rever.R.layout.activity_partner_connect);
      sKeys.put("layout/activity_phone_number_picker_0", com.cyvono.rever.R.layout.activity_phone_number_picker);
      sKeys.put("layout/activity_premium_0", com.cyvono.rever.R.layout.activity_premium);
      sKeys.put("layout/activity_premium_beg_0", com.cyvono.rever.R.layout.activity_premium_beg);
      sKeys.put("layout/activity_privacy_zone_0", com.cyvono.rever.R.layout.activity_privacy_zone);
      sKeys.put("layout/activity_pro_learn_more_0", com.cyvono.rever.R.layout.activity_pro_learn_more);
      sKeys.put("layout/activity_profile_edit_0", com.cyvono.rever.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_recommended_ride_details_0", com.cyvono.rever.R.layout.activity_recommended_ride_details);
      sKeys.put("layout/activity_ride_3d_0", com.cyvono.rever.R.layout.activity_ride_3d);
      sKeys.put("layout/activity_ride_comments_0", com.cyvono.rever.R.layout.activity_ride_comments);
      sKeys.put("layout/activity_ride_details_0", com.cyvono.rever.R.layout.activity_ride_details);
      sKeys.put("layout/activity_ride_it_0", com.cyvono.rever.R.layout.activity_ride_it);
      sKeys.put("layout/activity_ride_reactions_0", com.cyvono.rever.R.layout.activity_ride_reactions);
      sKeys.put("layout/activity_ride_trim_0", com.cyvono.rever.R.layout.activity_ride_trim);
      sKeys.put("layout/activity_rides_0", com.cyvono.rever.R.layout.activity_rides);
      sKeys.put("layout/activity_save_ride_0", com.cyvono.rever.R.layout.activity_save_ride);
      sKeys.put("layout/activity_settings_0", com.cyvono.rever.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_0", com.cyvono.rever.R.layout.activity_sign_up);
      sKeys.put("layout/activity_speed_line_0", com.cyvono.rever.R.layout.activity_speed_line);
      sKeys.put("layout/activity_splash_0", com.cyvono.rever.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", com.cyvono.rever.R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", com.cyvono.rever.R.layout.activity_welcome);
      sKeys.put("layout/dialog_choose_birthday_0", com.cyvono.rever.R.layout.dialog_choose_birthday);
      sKeys.put("layout/dialog_choose_challenge_0", com.cyvono.rever.R.layout.dialog_choose_challenge);
      sKeys.put("layout/dialog_choose_gender_0", com.cyvono.rever.R.layout.dialog_choose_gender);
      sKeys.put("layout/dialog_choose_youtube_video_0", com.cyvono.rever.R.layout.dialog_choose_youtube_video);
      sKeys.put("layout/dialog_incredible_roads_0", com.cyvono.rever.R.layout.dialog_incredible_roads);
      sKeys.put("layout/dialog_power_saving_warning_0", com.cyvono.rever.R.layout.dialog_power_saving_warning);
      sKeys.put("layout/dialog_share_ride_0", com.cyvono.rever.R.layout.dialog_share_ride);
      sKeys.put("layout/fragment_add_go_0", com.cyvono.rever.R.layout.fragment_add_go);
      sKeys.put("layout/fragment_bike_edit_0", com.cyvono.rever.R.layout.fragment_bike_edit);
      sKeys.put("layout/fragment_community_profile_0", com.cyvono.rever.R.layout.fragment_community_profile);
      sKeys.put("layout/fragment_connected_favorites_0", com.cyvono.rever.R.layout.fragment_connected_favorites);
      // The tag for fragment_connected_menu maps back to its layout id; the binding class for that
      // layout is chosen in internalGetViewDataBinding1, not here.
      sKeys.put("layout/fragment_connected_menu_0", com.cyvono.rever.R.layout.fragment_connected_menu);
      sKeys.put("layout/fragment_connected_ride_it_0", com.cyvono.rever.R.layout.fragment_connected_ride_it);
      sKeys.put("layout/fragment_connected_route_options_0", com.cyvono.rever.R.layout.fragment_connected_route_options);
      sKeys.put("layout/fragment_connected_search_0", com.cyvono.rever.R.layout.fragment_connected_search);
      sKeys.put("layout/fragment_connected_track_0", com.cyvono.rever.R.layout.fragment_connected_track);
      sKeys.put("layout/fragment_destination_search_0", com.cyvono.rever.R.layout.fragment_destination_search);
      sKeys.put("layout/fragment_discover_0", com.cyvono.rever.R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_details_0", com.cyvono.rever.R.layout.fragment_discover_details);
      sKeys.put("layout/fragment_featured_item_0", com.cyvono.rever.R.layout.fragment_featured_item);
      sKeys.put("layout/fragment_feed_0", com.cyvono.rever.R.layout.fragment_feed);
      sKeys.put("layout/fragment_friend_profile_0", com.cyvono.rever.R.layout.fragment_friend_profile);
      sKeys.put("layout/fragment_image_0", com.cyvono.rever.R.layout.fragment_image);
      sKeys.put("layout/fragment_map_settings_0", com.cyvono.rever.R.layout.fragment_map_settings);
      sKeys.put("layout/fragment_my_rides_menu_0", com.cyvono.rever.R.layout.fragment_my_rides_menu);
      sKeys.put("layout/fragment_navigation_0", com.cyvono.rever.R.layout.fragment_navigation);
      sKeys.put("layout/fragment_page_connected_devices_0", com.cyvono.rever.R.layout.fragment_page_connected_devices);
      sKeys.put("layout/fragment_participate_0", com.cyvono.rever.R.layout.fragment_participate);
      sKeys.put("layout/fragment_participate_search_menu_0", com.cyvono.rever.R.layout.fragment_participate_search_menu);
      sKeys.put("layout/fragment_poi_details_0", com.cyvono.rever.R.layout.fragment_poi_details);
      sKeys.put("layout/fragment_poi_list_0", com.cyvono.rever.R.layout.fragment_poi_list);
      sKeys.put("layout/fragment_profile_0", com.cyvono.rever.R.layout.fragment_profile);
      sKeys.put("layout/fragment_ride_3d_menu_0", com.cyvono.rever.R.layout.fragment_ride_3d_menu);
      sKeys.put("layout/fragment_ride_details_3d_0", com.cyvono.rever.R.layout.fragment_ride_details_3d);
      sKeys.put("layout/fragment_ride_details_map_0", com.cyvono.rever.R.layout.fragment_ride_details_map);
      sKeys.put("layout/fragment_ride_options_0", com.cyvono.rever.R.layout.fragment_ride_options);
      sKeys.put("layout/fragment_ride_review_0", com.cyvono.rever.R.layout.fragment_ride_review);
      sKeys.put("layout/fragment_start_profile_0", com.cyvono.rever.R.layout.fragment_start_profile);
      sKeys.put("layout/fragment_start_stop_tracking_0", com.cyvono.rever.R.layout.fragment_start_stop_tracking);
      // Second pair of shared keys: both fragment_track tags map to R.layout.fragment_track.
      sKeys.put("layout-land/fragment_track_0", com.cyvono.rever.R.layout.fragment_track);
      sKeys.put("layout/fragment_track_0", com.cyvono.rever.R.layout.fragment_track);
      sKeys.put("layout/fragment_vehicle_onboarding_0", com.cyvono.rever.R.layout.fragment_vehicle_onboarding);
      sKeys.put("layout/item_bike_0", com.cyvono.rever.R.layout.item_bike);
      sKeys.put("layout/item_bike_maker_0", com.cyvono.rever.R.layout.item_bike_maker);
      sKeys.put("layout/item_bike_spinner_save_0", com.cyvono.rever.R.layout.item_bike_spinner_save);
      sKeys.put("layout/item_butler_road_0", com.cyvono.rever.R.layout.item_butler_road);
      sKeys.put("layout/item_challenge_0", com.cyvono.rever.R.layout.item_challenge);
      sKeys.put("layout/item_comment_0", com.cyvono.rever.R.layout.item_comment);
      sKeys.put("layout/item_community_0", com.cyvono.rever.R.layout.item_community);
      sKeys.put("layout/item_contact_0", com.cyvono.rever.R.layout.item_contact);
      sKeys.put("layout/item_contact_phone_0", com.cyvono.rever.R.layout.item_contact_phone);
      sKeys.put("layout/item_destination_0", com.cyvono.rever.R.layout.item_destination);
      sKeys.put("layout/item_discover_filter_0", com.cyvono.rever.R.layout.item_discover_filter);
      sKeys.put("layout/item_event_0", com.cyvono.rever.R.layout.item_event);
      sKeys.put("layout/item_feature_0", com.cyvono.rever.R.layout.item_feature);
      sKeys.put("layout/item_featured_challenge_0", com.cyvono.rever.R.layout.item_featured_challenge);
      sKeys.put("layout/item_featured_community_0", com.cyvono.rever.R.layout.item_featured_community);
      sKeys.put("layout/item_featured_participate_challenge_0", com.cyvono.rever.R.layout.item_featured_participate_challenge);
      sKeys.put("layout/item_feed_advertisement_0", com.cyvono.rever.R.layout.item_feed_advertisement);
      sKeys.put("layout/item_feed_blog_0", com.cyvono.rever.R.layout.item_feed_blog);
      sKeys.put("layout/item_feed_challenge_0", com.cyvono.rever.R.layout.item_feed_challenge);
      sKeys.put("layout/item_feed_comment_0", com.cyvono.rever.R.layout.item_feed_comment);
      sKeys.put("layout/item_feed_community_0", com.cyvono.rever.R.layout.item_feed_community);
      sKeys.put("layout/item_feed_community_list_0", com.cyvono.rever.R.layout.item_feed_community_list);
      sKeys.put("layout/item_feed_friend_0", com.cyvono.rever.R.layout.item_feed_friend);
      sKeys.put("layout/item_feed_friend_list_0", com.cyvono.rever.R.layout.item_feed_friend_list);
      sKeys.put("layout/item_feed_user_0", com.cyvono.rever.R.layout.item_feed_user);
      sKeys.put("layout/item_friend_0", com.cyvono.rever.R.layout.item_friend);
      sKeys.put("layout/item_friend_footer_0", com.cyvono.rever.R.layout.item_friend_footer);
      sKeys.put("layout/item_garage_footer_0", com.cyvono.rever.R.layout.item_garage_footer);
      sKeys.put("layout/item_garage_gear_0", com.cyvono.rever.R.layout.item_garage_gear);
      sKeys.put("layout/item_gear_0", com.cyvono.rever.R.layout.item_gear);
      sKeys.put("layout/item_gear_connected_0", com.cyvono.rever.R.layout.item_gear_connected);
      sKeys.put("layout/item_gear_footer_0", com.cyvono.rever.R.layout.item_gear_footer);
      sKeys.put("layout/item_gear_type_0", com.cyvono.rever.R.layout.item_gear_type);
      sKeys.put("layout/item_leader_0", com.cyvono.rever.R.layout.item_leader);
      sKeys.put("layout/item_location_0", com.cyvono.rever.R.layout.item_location);
      sKeys.put("layout/item_map_style_0", com.cyvono.rever.R.layout.item_map_style);
      sKeys.put("layout/item_my_bike_0", com.cyvono.rever.R.layout.item_my_bike);
      sKeys.put("layout/item_my_challenge_0", com.cyvono.rever.R.layout.item_my_challenge);
      sKeys.put("layout/item_my_community_0", com.cyvono.rever.R.layout.item_my_community);
      sKeys.put("layout/item_notification_0", com.cyvono.rever.R.layout.item_notification);
      sKeys.put("layout/item_offline_map_region_0", com.cyvono.rever.R.layout.item_offline_map_region);
      sKeys.put("layout/item_participate_calendar_0", com.cyvono.rever.R.layout.item_participate_calendar);
      sKeys.put("layout/item_participate_info_window_0", com.cyvono.rever.R.layout.item_participate_info_window);
      sKeys.put("layout/item_participate_list_0", com.cyvono.rever.R.layout.item_participate_list);
      sKeys.put("layout/item_photo_0", com.cyvono.rever.R.layout.item_photo);
      sKeys.put("layout/item_photo_simple_0", com.cyvono.rever.R.layout.item_photo_simple);
      sKeys.put("layout/item_place_photo_0", com.cyvono.rever.R.layout.item_place_photo);
      sKeys.put("layout/item_planner_editable_waypoint_0", com.cyvono.rever.R.layout.item_planner_editable_waypoint);
      sKeys.put("layout/item_planner_static_waypoint_0", com.cyvono.rever.R.layout.item_planner_static_waypoint);
      sKeys.put("layout/item_poi_0", com.cyvono.rever.R.layout.item_poi);
      sKeys.put("layout/item_premium_0", com.cyvono.rever.R.layout.item_premium);
      sKeys.put("layout/item_privacy_zone_0", com.cyvono.rever.R.layout.item_privacy_zone);
      sKeys.put("layout/item_profile_community_0", com.cyvono.rever.R.layout.item_profile_community);
      sKeys.put("layout/item_profile_friend_0", com.cyvono.rever.R.layout.item_profile_friend);
      sKeys.put("layout/item_profile_stats_0", com.cyvono.rever.R.layout.item_profile_stats);
      sKeys.put("layout/item_recommended_route_0", com.cyvono.rever.R.layout.item_recommended_route);
      sKeys.put("layout/item_route_0", com.cyvono.rever.R.layout.item_route);
      sKeys.put("layout/item_route_minimum_0", com.cyvono.rever.R.layout.item_route_minimum);
      sKeys.put("layout/item_route_minimum_skeleton_0", com.cyvono.rever.R.layout.item_route_minimum_skeleton);
      sKeys.put("layout/item_route_skeleton_0", com.cyvono.rever.R.layout.item_route_skeleton);
      sKeys.put("layout/item_search_friend_0", com.cyvono.rever.R.layout.item_search_friend);
      sKeys.put("layout/item_surface_spinner_type_0", com.cyvono.rever.R.layout.item_surface_spinner_type);
      sKeys.put("layout/item_tab_0", com.cyvono.rever.R.layout.item_tab);
      sKeys.put("layout/item_time_zone_0", com.cyvono.rever.R.layout.item_time_zone);
      sKeys.put("layout/item_user_reaction_0", com.cyvono.rever.R.layout.item_user_reaction);
      sKeys.put("layout/item_view_all_0", com.cyvono.rever.R.layout.item_view_all);
      sKeys.put("layout/item_waypoint_0", com.cyvono.rever.R.layout.item_waypoint);
      sKeys.put("layout/item_welcome_0", com.cyvono.rever.R.layout.item_welcome);
      sKeys.put("layout/item_youtube_video_0", com.cyvono.rever.R.layout.item_youtube_video);
      sKeys.put("layout/nearby_ride_fragment_0", com.cyvono.rever.R.layout.nearby_ride_fragment);
      sKeys.put("layout/ride_stats_0", com.cyvono.rever.R.layout.ride_stats);
      sKeys.put("layout/ride_stats_menu_0", com.cyvono.rever.R.layout.ride_stats_menu);
      sKeys.put("layout/dialog_discovery_details_0", com.cyvono.rever.R.layout.dialog_discovery_details);
      sKeys.put("layout/fragment_start_community_0", com.cyvono.rever.R.layout.fragment_start_community);
      sKeys.put("layout/fragment_ride_styles_onboarding_0", com.cyvono.rever.R.layout.fragment_ride_styles_onboarding);
      sKeys.put("layout/fragment_community_members_0", com.cyvono.rever.R.layout.fragment_community_members);
      sKeys.put("layout/fragment_community_pending_members_0", com.cyvono.rever.R.layout.fragment_community_pending_members);
      sKeys.put("layout/item_participate_event_0", com.cyvono.rever.R.layout.item_participate_event);
      sKeys.put("layout/activity_ride_photos_0", com.cyvono.rever.R.layout.activity_ride_photos);
      sKeys.put("layout/dialog_submit_ride_0", com.cyvono.rever.R.layout.dialog_submit_ride);
      sKeys.put("layout/fragment_help_0", com.cyvono.rever.R.layout.fragment_help);
      sKeys.put("layout/fragment_tutorial_discover_0", com.cyvono.rever.R.layout.fragment_tutorial_discover);
      sKeys.put("layout/fragment_tutorial_pro_preview_0", com.cyvono.rever.R.layout.fragment_tutorial_pro_preview);
      sKeys.put("layout/fragment_tutorial_scout_0", com.cyvono.rever.R.layout.fragment_tutorial_scout);
      sKeys.put("layout/item_pro_feature_card_0", com.cyvono.rever.R.layout.item_pro_feature_card);
      // The card layouts with _2 and _3 in their names keep those digits in the tag before the
      // trailing _0.
      sKeys.put("layout/item_pro_feature_card_2_0", com.cyvono.rever.R.layout.item_pro_feature_card_2);
      sKeys.put("layout/item_pro_feature_card_3_0", com.cyvono.rever.R.layout.item_pro_feature_card_3);
      sKeys.put("layout/activity_load_route_0", com.cyvono.rever.R.layout.activity_load_route);
      sKeys.put("layout/item_photo_album_0", com.cyvono.rever.R.layout.item_photo_album);
      sKeys.put("layout/activity_offline_regions_0", com.cyvono.rever.R.layout.activity_offline_regions);
      sKeys.put("layout/fragment_pdf_library_0", com.cyvono.rever.R.layout.fragment_pdf_library);
      sKeys.put("layout/item_pdf_map_0", com.cyvono.rever.R.layout.item_pdf_map);
      sKeys.put("layout/fragment_ride_details_speed_map_0", com.cyvono.rever.R.layout.fragment_ride_details_speed_map);
      // Entries from here cover the sparse groups; their keys follow the same folder/name_0
      // pattern as the dense range.
      sKeys.put("layout/activity_gear_0", com.cyvono.rever.R.layout.activity_gear);
      sKeys.put("layout/fragment_gear_add_0", com.cyvono.rever.R.layout.fragment_gear_add);
      sKeys.put("layout/fragment_gear_details_0", com.cyvono.rever.R.layout.fragment_gear_details);
      sKeys.put("layout/fragment_gear_edit_0", com.cyvono.rever.R.layout.fragment_gear_edit);
      sKeys.put("layout/fragment_gear_onboarding_0", com.cyvono.rever.R.layout.fragment_gear_onboarding);
      sKeys.put("layout/activity_rlink_report_stolen_0", com.cyvono.rever.R.layout.activity_rlink_report_stolen);
      sKeys.put("layout/rlink_main_vp_item_0", com.cyvono.rever.R.layout.rlink_main_vp_item);
      sKeys.put("layout/rlink_secondary_vp_img_item_0", com.cyvono.rever.R.layout.rlink_secondary_vp_img_item);
      sKeys.put("layout/rlink_secondary_vp_txt_item_0", com.cyvono.rever.R.layout.rlink_secondary_vp_txt_item);
      sKeys.put("layout/rlink_secondary_vp_voltage_item_0", com.cyvono.rever.R.layout.rlink_secondary_vp_voltage_item);
      sKeys.put("layout/item_hazard_info_0", com.cyvono.rever.R.layout.item_hazard_info);
      sKeys.put("layout/activity_hazard_info_0", com.cyvono.rever.R.layout.activity_hazard_info);
      sKeys.put("layout/activity_hazard_opt_in_0", com.cyvono.rever.R.layout.activity_hazard_opt_in);
      sKeys.put("layout/activity_hazard_speech_set_up_0", com.cyvono.rever.R.layout.activity_hazard_speech_set_up);
      sKeys.put("layout/activity_rlink_0", com.cyvono.rever.R.layout.activity_rlink);
      sKeys.put("layout/activity_rlink_choose_date_interval_0", com.cyvono.rever.R.layout.activity_rlink_choose_date_interval);
      sKeys.put("layout/activity_rlink_general_settings_0", com.cyvono.rever.R.layout.activity_rlink_general_settings);
      sKeys.put("layout/activity_rlink_import_ride_data_0", com.cyvono.rever.R.layout.activity_rlink_import_ride_data);
      sKeys.put("layout/fragment_hazard_menu_0", com.cyvono.rever.R.layout.fragment_hazard_menu);
      sKeys.put("layout/fragment_rlink_location_0", com.cyvono.rever.R.layout.fragment_rlink_location);
      // Tags for the four layouts dispatched through internalGetViewDataBinding27.
      sKeys.put("layout/activity_waypoint_0", com.cyvono.rever.R.layout.activity_waypoint);
      sKeys.put("layout/fragment_direction_details_0", com.cyvono.rever.R.layout.fragment_direction_details);
      sKeys.put("layout/dialog_ride_it_0", com.cyvono.rever.R.layout.dialog_ride_it);
      sKeys.put("layout/dialog_turn_by_turn_options_0", com.cyvono.rever.R.layout.dialog_turn_by_turn_options);
      // Tags for the two layouts dispatched through internalGetViewDataBinding24, the last keys
      // put in the map.
      sKeys.put("layout/view_discover_main_0", com.cyvono.rever.R.layout.view_discover_main);
      sKeys.put("layout/view_discover_menu_0", com.cyvono.rever.R.layout.view_discover_menu);
    }
  }
}
