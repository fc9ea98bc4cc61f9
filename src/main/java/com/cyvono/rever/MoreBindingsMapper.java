package com.cyvono.rever;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.databinding.*;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Maps the app's binding classes that DataBinderMapperImpl's table leaves out to their layouts, so that
 * DataBindingUtil can inflate and bind them too.
 */
public class MoreBindingsMapper extends DataBinderMapper {
  private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDERS = new SparseArray<>();
  private static final Map<String, Integer> TAGS = new HashMap<>();

  private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
    BINDERS.put(layoutId, binder);
    TAGS.put("layout/" + name + "_0", layoutId);
  }

  static {
    add(R.layout.activity_create_community, "activity_create_community", ActivityCreateCommunityBindingImpl::new);
    add(R.layout.activity_create_event, "activity_create_event", ActivityCreateEventBindingImpl::new);
    add(R.layout.activity_load_route, "activity_load_route", ActivityLoadRouteBindingImpl::new);
    add(R.layout.activity_navigation2, "activity_navigation2", ActivityNavigation2BindingImpl::new);
    add(R.layout.activity_offline_regions, "activity_offline_regions", ActivityOfflineRegionsBindingImpl::new);
    add(R.layout.activity_ride_photos, "activity_ride_photos", ActivityRidePhotosBindingImpl::new);
    add(R.layout.dialog_discovery_details, "dialog_discovery_details", DialogDiscoveryDetailsBindingImpl::new);
    add(R.layout.dialog_submit_ride, "dialog_submit_ride", DialogSubmitRideBindingImpl::new);
    add(R.layout.dialog_waypoint, "dialog_waypoint", DialogWaypointBindingImpl::new);
    add(R.layout.fragment_admin_list, "fragment_admin_list", FragmentAdminListBindingImpl::new);
    add(R.layout.fragment_challenge_info, "fragment_challenge_info", FragmentChallengeInfoBindingImpl::new);
    add(R.layout.fragment_communities, "fragment_communities", FragmentCommunitiesBindingImpl::new);
    add(R.layout.fragment_community_add_rides, "fragment_community_add_rides", FragmentCommunityAddRidesBindingImpl::new);
    add(R.layout.fragment_community_admin, "fragment_community_admin", FragmentCommunityAdminBindingImpl::new);
    add(R.layout.fragment_community_detail, "fragment_community_detail", FragmentCommunityDetailBindingImpl::new);
    add(R.layout.fragment_community_leaderboard, "fragment_community_leaderboard", FragmentCommunityLeaderboardBindingImpl::new);
    add(R.layout.fragment_community_events, "fragment_community_events", FragmentCommunityEventsBindingImpl::new);
    add(R.layout.fragment_community_members, "fragment_community_members", FragmentCommunityMembersBindingImpl::new);
    add(R.layout.fragment_community_pending_members, "fragment_community_pending_members", FragmentCommunityPendingMembersBindingImpl::new);
    add(R.layout.fragment_community_rides, "fragment_community_rides", FragmentCommunityRidesBindingImpl::new);
    add(R.layout.fragment_connected_myrides, "fragment_connected_myrides", FragmentConnectedMyridesBindingImpl::new);
    add(R.layout.fragment_event_participants, "fragment_event_participants", FragmentEventParticipantsBindingImpl::new);
    add(R.layout.fragment_featured_community_rides, "fragment_featured_community_rides", FragmentFeaturedCommunityRidesBindingImpl::new);
    add(R.layout.fragment_help, "fragment_help", FragmentHelpBindingImpl::new);
    add(R.layout.fragment_pdf_library, "fragment_pdf_library", FragmentPdfLibraryBindingImpl::new);
    add(R.layout.fragment_ride_details_speed_map, "fragment_ride_details_speed_map", FragmentRideDetailsSpeedMapBindingImpl::new);
    add(R.layout.fragment_ride_info, "fragment_ride_info", FragmentRideInfoBindingImpl::new);
    add(R.layout.fragment_ride_planner, "fragment_ride_planner", FragmentRidePlannerBindingImpl::new);
    add(R.layout.fragment_ride_styles_onboarding, "fragment_ride_styles_onboarding", FragmentRideStylesOnboardingBindingImpl::new);
    add(R.layout.fragment_start_community, "fragment_start_community", FragmentStartCommunityBindingImpl::new);
    add(R.layout.fragment_tutorial_discover, "fragment_tutorial_discover", FragmentTutorialDiscoverBindingImpl::new);
    add(R.layout.fragment_tutorial_pro_preview, "fragment_tutorial_pro_preview", FragmentTutorialProPreviewBindingImpl::new);
    add(R.layout.fragment_tutorial_scout, "fragment_tutorial_scout", FragmentTutorialScoutBindingImpl::new);
    add(R.layout.item_butler_tags, "item_butler_tags", ItemButlerTagsBindingImpl::new);
    add(R.layout.item_calendar_date, "item_calendar_date", ItemCalendarDateBindingImpl::new);
    add(R.layout.item_community_add_ride, "item_community_add_ride", ItemCommunityAddRideBindingImpl::new);
    add(R.layout.item_community_card, "item_community_card", ItemCommunityCardBindingImpl::new);
    add(R.layout.item_community_card_small, "item_community_card_small", ItemCommunityCardSmallBindingImpl::new);
    add(R.layout.item_community_event, "item_community_event", ItemCommunityEventBindingImpl::new);
    add(R.layout.item_community_featured_ride, "item_community_featured_ride", ItemCommunityFeaturedRideBindingImpl::new);
    add(R.layout.item_community_member, "item_community_member", ItemCommunityMemberBindingImpl::new);
    add(R.layout.item_community_member_pending, "item_community_member_pending", ItemCommunityMemberPendingBindingImpl::new);
    add(R.layout.item_community_search, "item_community_search", ItemCommunitySearchBindingImpl::new);
    add(R.layout.item_community_tab, "item_community_tab", ItemCommunityTabBindingImpl::new);
    add(R.layout.item_community_tile, "item_community_tile", ItemCommunityTileBindingImpl::new);
    add(R.layout.item_discover_group, "item_discover_group", ItemDiscoverGroupBindingImpl::new);
    add(R.layout.item_discover_route_detail, "item_discover_route_detail", ItemDiscoverRouteDetailBindingImpl::new);
    add(R.layout.item_discover_sub_group, "item_discover_sub_group", ItemDiscoverSubGroupBindingImpl::new);
    add(R.layout.item_event_participant, "item_event_participant", ItemEventParticipantBindingImpl::new);
    add(R.layout.item_friend_admin, "item_friend_admin", ItemFriendAdminBindingImpl::new);
    add(R.layout.item_leaderboard, "item_leaderboard", ItemLeaderboardBindingImpl::new);
    add(R.layout.item_manage_route, "item_manage_route", ItemManageRouteBindingImpl::new);
    add(R.layout.item_month, "item_month", ItemMonthBindingImpl::new);
    add(R.layout.item_participate_event, "item_participate_event", ItemParticipateEventBindingImpl::new);
    add(R.layout.item_pdf_map, "item_pdf_map", ItemPdfMapBindingImpl::new);
    add(R.layout.item_photo_album, "item_photo_album", ItemPhotoAlbumBindingImpl::new);
    add(R.layout.item_pro_feature_card_2, "item_pro_feature_card_2", ItemProFeatureCard2BindingImpl::new);
    add(R.layout.item_pro_feature_card_3, "item_pro_feature_card_3", ItemProFeatureCard3BindingImpl::new);
    add(R.layout.item_pro_feature_card, "item_pro_feature_card", ItemProFeatureCardBindingImpl::new);
    add(R.layout.layout_navigation_page, "layout_navigation_page", LayoutNavigationPageBindingImpl::new);
    add(R.layout.layout_ride_stats_page, "layout_ride_stats_page", LayoutRideStatsPageBindingImpl::new);
    add(R.layout.layout_rlink, "layout_rlink", LayoutRlinkBindingImpl::new);
    add(R.layout.view_discover_main, "view_discover_main", ViewDiscoverMainBindingImpl::new);
    add(R.layout.view_discover_menu, "view_discover_menu", ViewDiscoverMenuBindingImpl::new);
    add(R.layout.view_discover_sub_menu, "view_discover_sub_menu", ViewDiscoverSubMenuBindingImpl::new);
    add(R.layout.view_map_settings, "view_map_settings", ViewMapSettingsBindingImpl::new);
    add(R.layout.view_pager_track1, "view_pager_track1", ViewPagerTrack1BindingImpl::new);
    add(R.layout.view_track_extended, "view_track_extended", ViewTrackExtendedBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BiFunction<DataBindingComponent, View, ViewDataBinding> binder = BINDERS.get(layoutId);
    if (binder == null) {
      return null;
    }
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return binder.apply(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : TAGS.get(tag.replace("layout-land/", "layout/"));
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
