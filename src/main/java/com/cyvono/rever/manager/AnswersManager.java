package com.cyvono.rever.manager;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.cyvono.rever.data.model.DiscoveryGroup;
import com.cyvono.rever.data.model.LocationParameters;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Analytics events of the app. Events are written to the log only; nothing is sent anywhere.
 */
public class AnswersManager {

    private static boolean initialized = false;

    public static void init(Context context) {
        initialized = true;
        Timber.d("Analytics ready for %s", context.getPackageName());
    }

    private static void log(String event) {
        log(event, Collections.<String, Object>emptyMap());
    }

    private static void log(String event, Map<String, ?> params) {
        if (!initialized) return;
        Timber.i("Analytics event %s %s", event, params);
    }

    private static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static void logFirebaseEvent(String event, String action) {
        log(event, params("action", action));
    }

    public static void logFirebaseEvent(String event, String action, Map<String, ?> parameters) {
        Map<String, Object> map = params("action", action);
        map.putAll(parameters);
        log(event, map);
    }

    public static Map<String, Object> getParameters(DiscoveryGroup group) {
        return getParameters(group, false);
    }

    public static Map<String, Object> getParameters(DiscoveryGroup group, boolean subGroup) {
        return subGroup
                ? params("sub_group_id", group.getId(), "sub_group_name", group.getName(), "group_id", group.getParentId())
                : params("group_id", group.getId(), "group_name", group.getName());
    }

    /**
     * City, country, postal code and state of the location from the geocoder; empty values when
     * the location is null or the geocoder finds nothing.
     */
    public static LocationParameters getLocationParametersFromLocation(Context context, Location location) {
        if (location == null || !Geocoder.isPresent()) return new LocationParameters();
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address a = addresses.get(0);
                return new LocationParameters(a.getLocality(), a.getCountryName(), a.getCountryCode(),
                        a.getPostalCode(), a.getAdminArea());
            }
        } catch (Exception e) {
            Timber.e(e, "Geocoder failed");
        }
        return new LocationParameters();
    }

    // Account

    public static void signUpEvent(boolean success, String method, LocationParameters location) {
        Map<String, Object> map = params("success", success, "method", method);
        map.putAll(location.getHashMap());
        log("sign_up", map);
    }

    public static void loginWithFacebookEvent(Context context, boolean success) {
        log("login", params("method", "facebook", "success", success));
    }

    public static void forgotPassEvent() {
        log("forgot_password");
    }

    public static void logProUpgradeAttempt(String store, String plan, boolean purchased, boolean success) {
        log("pro_upgrade_attempt", params("store", store, "plan", plan, "purchased", purchased, "success", success));
    }

    public static void logProPreviewUpgradeClick() {
        log("pro_preview_upgrade_click");
    }

    public static void logOnboardingStart() {
        log("onboarding_start");
    }

    public static void logOnboardingSkip() {
        log("onboarding_skip");
    }

    public static void logSwitchToTab(String tab) {
        log("switch_to_tab", params("tab", tab));
    }

    public static void shareRideEvent(String type, String partner, String title, long rideId, String intent) {
        log("share_ride", params("type", type, "partner", partner, "title", title, "ride_id", rideId, "intent", intent));
    }

    public static void logPrivacyZoneSaved() {
        log("privacy_zone_saved");
    }

    // Live ride sharing

    public static void logCalraRelLinkOn() {
        log("live_ride_link_on");
    }

    public static void logCalraRelShowFriendsOn() {
        log("live_ride_show_friends_on");
    }

    public static void logCalraRelSmsOn() {
        log("live_ride_sms_on");
    }

    // 3D fly-over

    public static void log3dRideShown(long rideId) {
        log("ride_3d_shown", params("ride_id", rideId));
    }

    public static void log3dRideExplore(long rideId) {
        log("ride_3d_explore", params("ride_id", rideId));
    }

    public static void log3dRidePlay(long rideId) {
        log("ride_3d_play", params("ride_id", rideId));
    }

    public static void log3dRideRecord(long rideId) {
        log("ride_3d_record", params("ride_id", rideId));
    }

    public static void logTrimRideOpened() {
        log("trim_ride_opened");
    }

    public static void logTrimRideSaved() {
        log("trim_ride_saved");
    }

    // Communities and events

    public static void logClickCommunityActivities() {
        log("community_click_activities");
    }

    public static void logClickCommunityAllRoutes() {
        log("community_click_all_routes");
    }

    public static void logClickCommunityEvents() {
        log("community_click_events");
    }

    public static void logClickCommunityLeaderboard() {
        log("community_click_leaderboard");
    }

    public static void logClickCommunityMembers() {
        log("community_click_members");
    }

    public static void logCommunityJoin() {
        log("community_join");
    }

    public static void logCommunityDelete() {
        log("community_delete");
    }

    public static void logCommunityManageRoutes() {
        log("community_manage_routes");
    }

    public static void logCreateCommunityStart() {
        log("community_create_start");
    }

    public static void logCreateCommunityFinish() {
        log("community_create_finish");
    }

    public static void logCommunityEventJoin() {
        log("community_event_join");
    }

    public static void logCommunityEventCancel() {
        log("community_event_cancel");
    }

    public static void logCreateCommunityEventStart() {
        log("community_event_create_start");
    }

    public static void logCreateCommunityEventFinish() {
        log("community_event_create_finish");
    }

    // Participate

    public static void logClickParticipateSearchArea() {
        log("participate_search_area");
    }

    public static void logParticipateSearchByMap(boolean events, boolean communities) {
        log("participate_search_map", params("events", events, "communities", communities));
    }

    public static void logParticipateSearchByList(boolean events, boolean challenges) {
        log("participate_search_list", params("events", events, "challenges", challenges));
    }

    public static void logParticipateSearchByCalendar(boolean events, boolean challenges) {
        log("participate_search_calendar", params("events", events, "challenges", challenges));
    }

    // Planning and navigation

    public static void logCreateABRide() {
        log("create_ride_ab");
    }

    public static void logCreateAdventureRide() {
        log("create_ride_adventure");
    }

    public static void logCreateTwistyRide() {
        log("create_ride_twisty");
    }

    public static void logTwistyCreateRide() {
        log("twisty_create_ride");
    }

    public static void logCreateRideChangedRouteOptions() {
        log("create_ride_changed_route_options");
    }

    public static void logCreateRideExitWithoutSaving() {
        log("create_ride_exit_without_saving");
    }

    public static void logCreateRideImportGPX() {
        log("create_ride_import_gpx");
    }

    public static void logCreateRideLoadRoute() {
        log("create_ride_load_route");
    }

    public static void logNavigationStart() {
        log("navigation_start");
    }

    public static void logNavigationTurnByTurn() {
        log("navigation_turn_by_turn");
    }

    public static void logNavigationRouteLine() {
        log("navigation_route_line");
    }

    // Map and discover

    public static void logMapExpandWeather() {
        log("map_expand_weather");
    }

    public static void logMapShowButler() {
        log("map_show_butler");
    }

    public static void logMapShowPOI() {
        log("map_show_poi");
    }

    public static void logPoiOverlaySelected(String overlay) {
        log("poi_overlay_selected", params("overlay", overlay));
    }

    public static void logDiscoverFilterSelected(String filter) {
        log("discover_filter_selected", params("filter", filter));
    }

    public static void logDiscoverDetailsShown(String filter, long placeId) {
        log("discover_details_shown", params("filter", filter, "place_id", placeId));
    }

    public static void logDiscoverGetDirections(long rideId) {
        log("discover_get_directions", params("ride_id", rideId));
    }

    // PDF maps

    public static void logExplorePDFMaps() {
        log("pdf_maps_explore");
    }

    public static void logImportPDF() {
        log("pdf_map_import");
    }

    public static void logShowPDFMap() {
        log("pdf_map_show");
    }
}
