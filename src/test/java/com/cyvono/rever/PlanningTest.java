package com.cyvono.rever;

import static com.cyvono.rever.ScreensSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.data.model.LatLng;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.manager.NavigationHelper;
import com.cyvono.rever.manager.NavigationManager;
import com.cyvono.rever.manager.ReverLocationManager;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.cyvono.rever.service.UploadRidesTask;
import com.cyvono.rever.ui.discover.DiscoverFragment;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.ride_details.RecommendedRideDetailsActivity;
import com.cyvono.rever.ui.navigation.destination_search.DestinationSearchFragment;
import com.cyvono.rever.ui.ride_it.RideItActivity;
import com.cyvono.rever.ui.track.NavigationFragment;
import com.mapbox.geojson.Point;
import com.mapbox.navigation.base.route.NavigationRoute;
import com.mapbox.navigation.core.MapboxNavigationProvider;
import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.content.Context;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.cyvono.rever.databinding.ActivityLocationChooserBinding;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.ui.planning.LearnMoreActivity;
import com.cyvono.rever.ui.planning.LocationChooserActivity;
import com.cyvono.rever.ui.planning.RideOptionsFragment;
import com.cyvono.rever.ui.save_ride.SaveRideActivity;
import com.cyvono.rever.ui.waypoint.WayPointActivity;

import playservices.MapsModuleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs: ride types, the route planner, Ride It, turn-by-turn navigation, waypoints, destination search, Discover. */
@RunWith(ReverTestRunner.class)
public class PlanningTest {
    static final LatLng DENVER = new LatLng(39.7392, -104.9903), BOULDER = new LatLng(40.0150, -105.2705);

    static ActivityLocationChooserBinding binding(Activity a) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @After
    public void resetNavigation() {
        NavigationHelper.INSTANCE.clearNavState();
        MapboxNavigationProvider.destroy();
    }

    @Test
    public void freeRiderChoosingTwistyRideGetsLearnMoreNotPlanner() {
        AccountSupport.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        RideOptionsFragment f = new RideOptionsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.requireView().findViewById(R.id.card_twisty_routing).performClick();
        assertEquals(LearnMoreActivity.class.getName(), next(host));
        f.requireView().findViewById(R.id.card_optimized_routing).performClick();
        Intent opt = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(LocationChooserActivity.class.getName(), opt.getComponent().getClassName());
        assertEquals("ride_type_optimized", opt.getStringExtra("ride_type"));
    }

    @Test
    public void planRouteFromTrackTabWithCurrentLocationAndTwoPickedStopsAndSaveIt() {
        AccountSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = openMain(new Intent());
        await("track tab", () -> main.getTrackFragment() != null && main.getTrackFragment().getView() != null && main.getTrackFragment().getView().isShown());
        fix(DENVER.getLatitude(), DENVER.getLongitude());
        while (shadowOf(main).getNextStartedActivity() != null) ;
        click(main, R.id.button_create_ride);
        await("ride types", () -> main.findViewById(R.id.card_optimized_routing) != null);
        click(main, R.id.card_optimized_routing);
        LocationChooserActivity a = (LocationChooserActivity) Host.follow(main);
        ActivityLocationChooserBinding b = binding(a);
        // the route avoids highways
        click(a, R.id.iv_options);
        click(a, R.id.checkbox_highways);
        click(a, R.id.tv_options_ok);
        // the start: the search's "Current location"
        click(a, R.id.tv_start);
        click(a, R.id.tv_start);
        assertTrue(b.getIsSearching());
        click(a, R.id.button_current_location);
        // the end: a searched place
        click(a, R.id.tv_end);
        pick(a, "Atlantis Harbour", null);
        pick(a, "Boulder", b);
        await("route shown", b::getHasRoute);
        String two = b.tvDistance.getText().toString();
        // a third stop, picked from the list's blank row, adds a leg; a fourth is PRO
        click(a, R.id.iv_add_stop);
        RecyclerView stops = a.findViewById(R.id.rv_stops);
        row(stops, 2).performClick();
        row(stops, 2).performClick();
        pick(a, "Vail", b);
        await("route through three stops", () -> b.getHasRoute() && !two.equals(b.tvDistance.getText().toString()));
        click(a, R.id.iv_add_stop);
        assertTrue(textView(dialog().getWindow().getDecorView(), a.getString(R.string.premium_feature)) != null);
        dialog().dismiss();
        click(a, R.id.button_save);
        SaveRideActivity save = (SaveRideActivity) Host.follow(a);
        ((android.widget.EditText) save.findViewById(R.id.et_ride_name)).setText("Front Range");
        click(save, R.id.button_save);
        await("saved", save::isFinishing);
        List<com.cyvono.rever.data.model.RemoteRide> planned = api().getPlannedMineRides(1, 20).blockingFirst();
        assertEquals("Front Range", planned.get(0).getTitle());
        assertEquals(DENVER.getLatitude(), planned.get(0).getStartPoint().getLatitude(), 1e-3);
        assertEquals(39.6403, planned.get(0).getFinishPoint().getLatitude(), 1e-3);
        // Ride It routes the saved ride with the option it was planned with
        Activity rideIt = Host.open(RideItActivity.Companion.newIntent(a, shadowOf(save).getResultIntent().getLongExtra("localRideId", 0)));
        await("Ride It avoids highways", () -> ((com.cyvono.rever.databinding.ActivityRideItBinding) DataBindingUtil.getBinding(
                ((android.view.ViewGroup) rideIt.findViewById(android.R.id.content)).getChildAt(0))).getIsAvoidHwy());
    }

    /** A second tap on Create ride while the planner slides in keeps the ride types in it, and the screen in portrait. */
    @Test
    public void createRideTappedAgainWhileThePlannerOpensKeepsTheRideTypes() {
        AccountSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = openMain(new Intent());
        await("track tab", () -> main.getTrackFragment() != null && main.getTrackFragment().getView() != null && main.getTrackFragment().getView().isShown());
        fix(DENVER.getLatitude(), DENVER.getLongitude());
        main.findViewById(R.id.button_create_ride).performClick();
        while (!main.findViewById(R.id.fl_ride_planner).isShown()) shadowOf(Looper.getMainLooper()).runOneTask();
        click(main, R.id.button_create_ride);   // while the planner slides in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View types = main.findViewById(R.id.card_optimized_routing);
        assertTrue(types != null && types.isShown());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
    }

    /** Searches the planner for a place and picks the first match; no match (b null) is a snackbar. */
    static void pick(LocationChooserActivity a, String place, ActivityLocationChooserBinding b) {
        type(a, R.id.et_search, place);
        if (b == null) {
            awaitText(a, a.getString(R.string.no_results));
            return;
        }
        RecyclerView rv = a.findViewById(R.id.rv_destinations);
        await(place + " found", () -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).performClick();
        Host.run(100);
        assertFalse(b.getIsSearching());
    }

    static List<WayPoint> stops(double... latLng) {
        List<WayPoint> w = new ArrayList<>();
        for (int i = 0; i < latLng.length; i += 2) w.add(new WayPoint(null, latLng[i], latLng[i + 1], "Stop " + i));
        return w;
    }

    static void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        // Play services' fused provider is absent here: the fix reaches the app's fused callback as on a phone.
        try {
            java.lang.reflect.Field callback = ReverLocationManager.class.getDeclaredField("locationCallback");
            callback.setAccessible(true);
            ((LocationCallback) callback.get(ReverLocationManager.getInstance(RuntimeEnvironment.getApplication()))).onLocationResult(LocationResult.create(Arrays.asList(l)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Host.run(100);
    }

    @Test
    public void turnByTurnShowsProgressFromFedLocationsAndReroutesOffRoute() {
        AccountSupport.signIn();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NavigationRoute[] got = {null};
        NavigationHelper.INSTANCE.getRoute(false, stops(39.7392, -104.9903, 39.7600, -104.9903), new NavigationHelper.RouteListener() {
            public void onRouteReceived(List<WayPoint> w, com.mapbox.api.directions.v5.models.DirectionsRoute r) {}
            public void onRouteReceived(List<WayPoint> w, NavigationRoute r) { got[0] = r; }
            public void onRouteFailed(String m) { throw new AssertionError(m); }
        });
        await("route", () -> got[0] != null);
        NavigationHelper.INSTANCE.setNavData(stops(39.7392, -104.9903, 39.7600, -104.9903), got[0]);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigationFragment f = new NavigationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.startNavigation();
        TextView dist = f.requireView().findViewById(R.id.tv_dist_and_arrival_time);
        fix(39.7400, -104.9903);
        await("remaining distance shown", () -> !dist.getText().toString().contains("arrival") && dist.getText().length() > 0);
        String near = dist.getText().toString();
        fix(39.7500, -104.9903);
        await("remaining distance shrinks", () -> !near.equals(dist.getText().toString()));
        assertEquals(android.view.View.VISIBLE, f.requireView().findViewById(R.id.maneuverView).getVisibility());
        // 2 km off the line: the trip is rerouted from there
        fix(39.7500, -104.9650);
        await("rerouted", () -> MapboxNavigationProvider.retrieve().getNavigationRoutes().get(0) != got[0]);
    }

    /** Clearing the navigation ends its twisty rerouting: the next twisty trip reroutes to its own screen. */
    @Test
    public void twistyRerouteAfterAClearedNavigationGoesToTheNewTrip() {
        AccountSupport.signIn();
        List<WayPoint> trip = stops(39.7392, -104.9903, 39.7600, -104.9903);
        int[] left = {0}, next = {0};
        NavigationHelper.INSTANCE.getRoute(false, new ArrayList<>(trip), new NavigationHelper.RouteListener() {
            public void onRouteReceived(List<WayPoint> w, com.mapbox.api.directions.v5.models.DirectionsRoute r) {}
            public void onRouteReceived(List<WayPoint> w, NavigationRoute r) { left[0]++; }
            public void onRouteFailed(String m) { throw new AssertionError(m); }
        }, true, false, false, false, false, false);
        await("twisty route", () -> left[0] == 1);
        NavigationHelper.INSTANCE.clearNavState();          // the planner is left without saving
        NavigationHelper.INSTANCE.getRoute(false, new ArrayList<>(trip), new NavigationHelper.RouteListener() {
            public void onRouteReceived(List<WayPoint> w, com.mapbox.api.directions.v5.models.DirectionsRoute r) {}
            public void onRouteReceived(List<WayPoint> w, NavigationRoute r) { next[0]++; }
            public void onRouteFailed(String m) { throw new AssertionError(m); }
        }, true, false, false, false, false, false);
        await("next twisty route", () -> next[0] == 1);
        NavigationHelper.INSTANCE.saveNavState(trip);       // the trip starts and leaves its route
        NavigationHelper.INSTANCE.getTwistyOffRouteObserver().onOffRouteStateChanged(true);
        await("twisty reroute", () -> left[0] + next[0] > 2);
        assertEquals(1, left[0]);
    }

    @Test
    public void rideItSavedRideFollowsLineAndGatesDirectionsForFree() {
        AccountSupport.signIn();
        Ride ride = plannedRide("Foothills");
        Activity a = Host.open(RideItActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), ride.getId()));
        // the spinner goes once the ride is shown; the route comes on its own and is then drawn on the map
        await("route loaded", () -> Boolean.FALSE.equals(getBool(a)) && MapboxNavigationProvider.isCreated() && !MapboxNavigationProvider.retrieve().getNavigationRoutes().isEmpty());
        click(a, R.id.button_get_directions);
        assertTrue(textView(dialog().getWindow().getDecorView(), a.getString(R.string.premium_feature)) != null);
        dialog().dismiss();
        assertNull(next(a));
        click(a, R.id.button_follow_line);
        Intent follow = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals((long) ride.getId(), follow.getLongExtra("followRideId", 0));
    }

    @Test
    public void wayPointOfARideIsPickedOnTheMapInTheChosenOrder() throws Exception {
        AccountSupport.signIn();
        Ride ride = plannedRide("Foothills");
        Activity a = Host.open(new Intent(RuntimeEnvironment.getApplication(), WayPointActivity.class)
                .putExtra("localRideId", ride.getId()).putExtra("isReversed", true));
        RecyclerView list = a.findViewById(R.id.rv_waypoints);
        await("waypoints shown", () -> list.getAdapter().getItemCount() == 2);
        click(a, R.id.btn_continue);
        assertFalse(a.isFinishing());
        // reversed, the ride's last stop (Boulder) is the first waypoint
        MapsModuleStandIn.click(new com.google.android.gms.maps.model.LatLng(BOULDER.getLatitude(), BOULDER.getLongitude()));
        click(a, R.id.btn_continue);
        assertEquals(10, shadowOf(a).getResultCode());
        assertEquals(0, shadowOf(a).getResultIntent().getIntExtra("wayPointId", -1));
    }

    static Ride plannedRide(String title) {
        Ride ride = new Ride();
        ride.title = title;
        ride.riderId = (int) am().getMyId();
        ride.planned = true;
        ride.status = Ride.PENDING_UPLOAD;
        ride.save();
        ride.getSavePointsCompletable(Arrays.asList(Point.fromLngLat(-104.9903, 39.7392), Point.fromLngLat(-105.2705, 40.0150)), null,
                stops(39.7392, -104.9903, 40.0150, -105.2705)).blockingAwait();
        return ride;
    }

    @Test
    public void discoverFiltersGateButlerMapsAndRecommendedRideShowsDetails() throws Exception {
        AccountSupport.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        DiscoverFragment f = DiscoverFragment.create();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        await("places loaded", () -> !f.isLoading());
        RecyclerView filters = f.requireView().findViewById(R.id.rv_filters);
        filters.scrollToPosition(3);
        row(filters, 3).performClick();
        assertTrue(textView(dialog().getWindow().getDecorView(), host.getString(R.string.view_butler_maps)) != null);
        dialog().dismiss();
        filters.scrollToPosition(1);
        row(filters, 1).performClick();
        await("mixed surface places loaded", () -> !f.isLoading());
        // a published ride's recommended details: its name, and offline kept for PRO
        Ride ride = plannedRide("Canyon Loop");
        assertTrue(UploadRidesTask.uploadRides(new ArrayList<>(Arrays.asList(Ride.getById(ride.getId()))), host).success);
        Activity a = Host.open(RecommendedRideDetailsActivity.newIntent(host, Ride.getById(ride.getId()).remoteId));
        awaitText(a, "Canyon Loop");
        click(a, R.id.iv_offline);
        assertTrue(textView(dialog().getWindow().getDecorView(), a.getString(R.string.offline_ride_premium)) != null);
    }

    @Test
    public void recommendedRideIsRatedByARiderWithNoPhoto() throws Exception {
        AccountSupport.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Ride ride = plannedRide("Canyon Loop");
        assertTrue(UploadRidesTask.uploadRides(new ArrayList<>(Arrays.asList(Ride.getById(ride.getId()))), host).success);
        Activity a = Host.open(RecommendedRideDetailsActivity.newIntent(host, Ride.getById(ride.getId()).remoteId));
        awaitText(a, "Canyon Loop");
        RecyclerView reviews = a.findViewById(R.id.rv_reviews);
        // the ratings summary and the rider's own rating row, shown although the rider has no photo
        await("reviews shown", () -> reviews.isShown() && reviews.getChildCount() == 2);
        // a star opens the review form, also for a rider with no photo
        row(reviews, 1).findViewById(R.id.iv_star_user_rating1).performClick();
        await("review form shown", () -> a.findViewById(R.id.et_comment) != null && a.findViewById(R.id.et_comment).isShown());
    }

    static Boolean getBool(Activity a) {
        androidx.databinding.ViewDataBinding b = DataBindingUtil.getBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        return b == null ? null : ((com.cyvono.rever.databinding.ActivityRideItBinding) b).getIsLoading();
    }

    /** Directions closed while their route is still being found stay closed when that route comes in. */
    @Test
    public void closedDirectionsTakeNoLateRoute() {
        AccountSupport.signIn();
        NavigationManager directions = NavigationManager.getInstance();
        directions.setOrigin(39.7392, -104.9903);
        directions.addDestination(new com.mapbox.mapboxsdk.geometry.LatLng(40.0150, -105.2705));
        directions.drawDirection();
        await("route", () -> directions.getCurrentNavigationStatus().getStatusCode() == NavigationManager.STATUS_ROUTE);
        directions.drawDirection();
        directions.closeDestination();
        Host.run(3000);
        assertEquals(NavigationManager.STATUS_NONE, directions.getCurrentNavigationStatus().getStatusCode());
    }

    @Test
    public void destinationSearchListsMatchesAndShowsNothingForNoMatch() {
        AccountSupport.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Location here = new Location("gps");
        here.setLatitude(39.74);
        here.setLongitude(-104.99);
        DestinationSearchFragment f = DestinationSearchFragment.create("Boulder", here);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView list = f.requireView().findViewById(R.id.recycler_view_destinations);
        await("Boulder found", () -> list.getAdapter().getItemCount() == 1);
        f.search("Atlantis Harbour");
        await("no match empties the list", () -> list.getAdapter().getItemCount() == 0);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turnByTurnSkipRoutesOnToTheStopAfterTheNextAndStopEndsTheTrip() {
        AccountSupport.signIn();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<WayPoint> trip = stops(39.7392, -104.9903, 39.7500, -104.9903, 39.7600, -104.9903, 39.7700, -104.9903);
        NavigationRoute[] got = {null};
        NavigationHelper.INSTANCE.getRoute(false, new ArrayList<>(trip), new NavigationHelper.RouteListener() {
            public void onRouteReceived(List<WayPoint> w, com.mapbox.api.directions.v5.models.DirectionsRoute r) {}
            public void onRouteReceived(List<WayPoint> w, NavigationRoute r) { got[0] = r; }
            public void onRouteFailed(String m) { throw new AssertionError(m); }
        });
        await("route", () -> got[0] != null);
        NavigationHelper.INSTANCE.setNavData(trip, got[0]);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigationFragment f = new NavigationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.startNavigation();
        fix(39.7450, -104.9903);
        fix(39.7500, -104.9903);
        await("first stop passed", () -> f.getRemainingWayPointCount() == 2);
        click(host, R.id.button_skip);
        press(dialogWith(host.getString(R.string.skip_waypoint_msg)), DialogInterface.BUTTON_POSITIVE);
        // the second stop is skipped: from here on to the third
        await("rerouted", () -> MapboxNavigationProvider.retrieve().getNavigationRoutes().get(0) != got[0]);
        List<Point> to = MapboxNavigationProvider.retrieve().getNavigationRoutes().get(0).getRouteOptions().coordinates();
        assertEquals(2, to.size());
        assertEquals(39.7700, to.get(1).latitude(), 1e-6);
        click(host, R.id.button_stop);
        press(dialogWith(host.getString(R.string.exit_nav_msg)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(MapboxNavigationProvider.retrieve().getNavigationRoutes().isEmpty());
        assertFalse(NavigationHelper.INSTANCE.hasSavedNavState());
    }
}
