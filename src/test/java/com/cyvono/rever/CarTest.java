package com.cyvono.rever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.service.TrackingService;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.ui.main_connected.MainConnectedActivity;
import com.cyvono.rever.ui.main_connected.track.ConnectedTrackFragment;
import com.cyvono.rever.ui.settings.SettingsActivity;
import com.cyvono.rever.utils.MetricsHelper;
import com.cyvono.rever.ui.splash.SplashActivity;

import com.mapbox.geojson.Point;

import com.cyvono.rever.manager.ReverLocationManager;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import headunit.HeadUnitStandIn;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs: the in-car (head unit) screens. */
@RunWith(ReverTestRunner.class)
public class CarTest {
    private Application app;
    private HeadUnitStandIn unit;
    private long fixTime = System.currentTimeMillis();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fix(40.0);
        // A new process per test: the tracking service of the last test's process is gone.
        Field instance = TrackingServiceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AccountSupport.signIn();
        // Robolectric binds no service by itself: the tracking service is handed to the app's binder calls.
        TrackingService service = Robolectric.buildService(TrackingService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TrackingService.class), service.onBind(new Intent(app, TrackingService.class)));
    }

    @After
    public void tearDown() {
        if (HeadUnitStandIn.current() != null) HeadUnitStandIn.current().disconnect();
    }

    /** A GPS fix on the -105.2 meridian, 5 s after the last one, moving at 20 m/s. */
    private void fix(double lat) throws Exception {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(-105.2);
        l.setAccuracy(5);
        l.setSpeed(20);
        l.setTime(fixTime += 5000);
        l.setElapsedRealtimeNanos(fixTime * 1_000_000L);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        // Play services' fused provider is absent here: the fix reaches the app's fused callback as on a phone.
        Field callback = ReverLocationManager.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(ReverLocationManager.getInstance(app))).onLocationResult(LocationResult.create(Collections.singletonList(l)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the app, its clock too (retries and timers), until the condition holds. */
    private static void await(String what, BooleanSupplier cond) {
        ScreensSupport.await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return cond.getAsBoolean();
        });
    }

    /** Opens the phone's main screen, plugs the head unit in and follows to the car screen. */
    private MainConnectedActivity car() {
        Activity main = Host.open(new Intent(app, SettingsActivity.class));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        unit = HeadUnitStandIn.connect(800, 480);
        Host.run(200);
        Activity next = Host.follow(main);
        assertTrue("car screen opened: " + next, next instanceof MainConnectedActivity);
        MainConnectedActivity car = (MainConnectedActivity) next;
        await("map", () -> car.findViewById(R.id.iv_search) != null && car.findViewById(R.id.iv_search).isShown());
        return car;
    }

    private static void touch(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Host.run(150);
    }

    private static String message() {
        TextView t = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return t == null || !ShadowDialog.getLatestDialog().isShowing() ? null : String.valueOf(t.getText());
    }

    private static AccountSettings settings() {
        return ReverApp.getInstance().getAccountManager().getAccountSettings();
    }

    private static Fragment tagged(MainConnectedActivity car, String tag) {
        return car.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void connectingSwitchesToCarScreenAndDisconnectingReturnsToSplash() {
        MainConnectedActivity car = car();
        assertTrue(tagged(car, MainConnectedActivity.TAG) instanceof ConnectedTrackFragment);
        unit.disconnect();
        Host.run(200);
        assertEquals(SplashActivity.class.getName(), ScreensSupport.next(car));
        assertTrue(car.isFinishing());
    }

    @Test
    public void signedOutCarScreenAsksToSignInAndOpensNoMap() {
        ReverApp.getInstance().getAccountManager().logout();
        unit = HeadUnitStandIn.connect(800, 480);
        MainConnectedActivity car = (MainConnectedActivity) Host.open(new Intent(app, MainConnectedActivity.class));
        await("sign-in message", () -> app.getString(R.string.connected_dont_login).equals(message()));
        assertNull(tagged(car, MainConnectedActivity.TAG));
    }

    @Test
    public void carSearchPicksDestinationThenNavigatesAndMuteIsSaved() throws Exception {
        MainConnectedActivity car = car();
        touch(car, R.id.iv_search);
        await("search open", () -> car.findViewById(R.id.et_where_to) != null);
        ((EditText) car.findViewById(R.id.et_where_to)).setText("Boulder");
        RecyclerView rv = car.findViewById(R.id.rv_search);
        await("search results", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        ScreensSupport.row(rv, 0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        await("destination card", () -> car.findViewById(R.id.tv_go).isShown() || message() != null);
        assertEquals(null, message());
        ScreensSupport.awaitText(car, "Boulder");
        touch(car, R.id.tv_go);
        View mute = car.findViewById(R.id.tv_mute);
        await("navigating", mute::isShown);
        boolean before = settings().isNavMuted();
        touch(car, R.id.tv_mute);
        assertEquals(!before, settings().isNavMuted());
        assertEquals(app.getString(before ? R.string.mute : R.string.unmute), ((TextView) mute).getText().toString());
    }

    /** Opens the car screen's favourites and the ride-it card of a favourite "Canyon loop". */
    private MainConnectedActivity openFavouriteRideIt() throws Exception {
        Ride ride = upload("Canyon loop", true);
        ScreensSupport.api().favoriteRide(ride.remoteId).blockingFirst();
        MainConnectedActivity car = car();
        touch(car, R.id.iv_favorites);
        RecyclerView rv = car.findViewById(R.id.rv_favorites);
        await("favourites", () -> rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        ScreensSupport.awaitText(car, "Canyon loop");
        ScreensSupport.row(rv, 0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        await("ride it", () -> car.findViewById(R.id.tv_nav) != null && car.findViewById(R.id.tv_nav).isShown());
        return car;
    }

    @Test
    public void favouriteRideItNavigatesTheRide() throws Exception {
        MainConnectedActivity car = openFavouriteRideIt();
        touch(car, R.id.tv_nav);
        await("navigating", () -> car.findViewById(R.id.tv_end_nav).isShown());
    }

    /** The car screen, recreated while a favourite's ride-it card is open, keeps the card's ride and its listener. */
    @Test
    public void favouriteRideItKeepsItsRideWhenRecreated() throws Exception {
        MainConnectedActivity car = openFavouriteRideIt();
        car.recreate();
        Host.run(200);
        MainConnectedActivity again = ((ActivityController<MainConnectedActivity>) ReflectionHelpers.getField(shadowOf(car), "controller")).get();
        Fragment rideIt = tagged(again, MainConnectedActivity.SUB_SUB_TAG);
        assertEquals("Canyon loop", ((TextView) rideIt.requireView().findViewById(R.id.tv_title)).getText().toString());
        Parcel.obtain().writeBundle(rideIt.requireArguments());   // as when the process is stopped and restored
        rideIt.requireView().findViewById(R.id.tv_nav).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Host.run(150);
        assertFalse(rideIt.isAdded());
    }

    @Test
    public void carRecordsARideRefusesTooShortAndSavesIt() throws Exception {
        MainConnectedActivity car = car();
        touch(car, R.id.iv_settings);
        touch(car, R.id.tv_start_tracking);
        TextView toggle = car.findViewById(R.id.btn_toggle_tracking);
        await("start", () -> toggle.isShown() && toggle.getText().toString().equals(app.getString(R.string.connected_start_stop_tracking_start_button)));
        touch(car, R.id.btn_toggle_tracking);
        await("recording", () -> toggle.getText().toString().equals(app.getString(R.string.connected_start_stop_tracking_pause_button)));
        touch(car, R.id.btn_toggle_tracking);
        await("paused", () -> car.findViewById(R.id.button_save_track).isShown());
        touch(car, R.id.button_save_track);
        assertEquals(app.getString(R.string.connected_save_error), message());
        car.hideMessage();

        touch(car, R.id.button_resume_track);
        // The ride's clock runs on wall time: distance comes after its first second, as on the road.
        TextView time = car.findViewById(R.id.tv_duration);
        await("resumed", () -> toggle.isShown() && !MetricsHelper.convertDuration(0).equals(time.getText().toString()));
        for (int i = 1; i <= 7; i++) fix(40.0 + 0.001 * i);   // 7 x 111 m
        touch(car, R.id.btn_toggle_tracking);
        await("paused", () -> car.findViewById(R.id.button_save_track).isShown());
        touch(car, R.id.button_save_track);
        await("saved", () -> app.getString(R.string.connected_save_success).equals(message()));
        assertTrue(tagged(car, MainConnectedActivity.TAG) instanceof ConnectedTrackFragment);
        List<RemoteRide> mine = ScreensSupport.api().getTrackedMineRides(1, 20).blockingFirst();
        assertEquals(1, mine.size());
        assertTrue(mine.get(0).getDistance() >= 500);
    }

    @Test
    public void carMenuOpensMyPlannedRidesNearbyAndPoi() throws Exception {
        upload("Pass run", true);
        fix(40.2);                               // Boulder, a place of the POI category, lies within the box around it
        MainConnectedActivity car = car();
        touch(car, R.id.iv_settings);
        touch(car, R.id.tv_my_rides);
        ScreensSupport.awaitText(car, "Pass run");
        for (int[] screen : new int[][]{{R.id.tv_nearby, R.id.rv_nearby}, {R.id.tv_poi, R.id.rv_poi}}) {
            car.getSupportFragmentManager().popBackStack();
            Host.run(200);
            if (car.findViewById(screen[0]) == null) touch(car, R.id.iv_settings);
            touch(car, screen[0]);
            await("screen " + screen[1], () -> car.findViewById(screen[1]) != null && car.findViewById(screen[1]).isShown());
        }
        await("POI listed", () -> ((RecyclerView) car.findViewById(R.id.rv_poi)).getAdapter().getItemCount() > 0);
        // the list left, the next fix reaches no list: nothing fails on the main thread
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            car.getSupportFragmentManager().popBackStack();
            Host.run(200);
            fix(40.4);
            Host.run(200);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(was);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void carNearbyAndPoiListsShowEachPlaceOnceAsFixesArrive() throws Exception {
        ScreensSupport.api().submitRide(upload("Ridge run", false).remoteId).blockingFirst();   // a public ride: nearby lists it
        fix(40.2);
        MainConnectedActivity car = car();
        for (int[] screen : new int[][]{{R.id.tv_nearby, R.id.rv_nearby}, {R.id.tv_poi, R.id.rv_poi}}) {
            if (car.findViewById(screen[0]) == null) touch(car, R.id.iv_settings);
            touch(car, screen[0]);
            await("listed " + screen[1], () -> car.findViewById(screen[1]) != null && ((RecyclerView) car.findViewById(screen[1])).getAdapter().getItemCount() > 0);
            RecyclerView rv = car.findViewById(screen[1]);
            int shown = rv.getAdapter().getItemCount();
            fix(40.203);
            fix(40.206);
            Host.waitFor(() -> rv.getAdapter().getItemCount() != shown, 3000);
            assertEquals(shown, rv.getAdapter().getItemCount());
            car.getSupportFragmentManager().popBackStack();
            Host.run(200);
        }
    }

    private static Ride upload(String title, boolean planned) throws Exception {
        List<Point> points = new ArrayList<>();
        for (int i = 0; i < 6; i++) points.add(Point.fromLngLat(-105.2 + 0.01 * i, 40.0 + 0.005 * i, 1600));
        return AccountSupport.uploadRide(ReverApp.getInstance().getAccountManager().getMyId(), title, planned, points);
    }

    @Test
    public void carMenuRouteOptionsAndRadarAreLockedForFreeSatelliteToggles() {
        MainConnectedActivity car = car();
        touch(car, R.id.iv_settings);
        await("menu", () -> car.findViewById(R.id.tv_satellite) != null);
        boolean sat = settings().isMySpinSatelliteEnabled();
        touch(car, R.id.tv_satellite);
        assertEquals(!sat, settings().isMySpinSatelliteEnabled());

        touch(car, R.id.tv_radar);
        assertEquals(app.getString(R.string.weather_premium), message());
        assertFalse(settings().isMySpinRadarEnabled());
        car.hideMessage();

        touch(car, R.id.tv_route_options);
        await("route options", () -> car.findViewById(R.id.tv_twisty) != null);
        boolean twisty = settings().isTwistyEnabled();
        touch(car, R.id.tv_twisty);
        assertEquals(app.getString(R.string.twisty_premium), message());
        assertEquals(twisty, settings().isTwistyEnabled());
    }
}
