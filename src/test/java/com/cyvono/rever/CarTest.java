package com.cyvono.rever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.service.TrackingService;
import com.cyvono.rever.service.UploadRidesTask;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.ui.main_connected.MainConnectedActivity;
import com.cyvono.rever.ui.main_connected.track.ConnectedTrackFragment;
import com.cyvono.rever.ui.settings.SettingsActivity;
import com.cyvono.rever.ui.splash.SplashActivity;

import com.mapbox.geojson.Point;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import headunit.HeadUnitStandIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Issue 11's jobs: the in-car (head unit) screens. */
@RunWith(ReverTestRunner.class)
public class CarTest {
    private Application app;
    private HeadUnitStandIn unit;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(40.0);
        l.setLongitude(-105.2);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
        AccountSupport.signIn();
        // Robolectric binds no service by itself: the tracking service is handed to the app's binder calls.
        TrackingService service = Robolectric.buildService(TrackingService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TrackingService.class), service.onBind(new Intent(app, TrackingService.class)));
    }

    @After
    public void tearDown() {
        if (HeadUnitStandIn.current() != null) HeadUnitStandIn.current().disconnect();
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
        ScreensSupport.await("map", () -> car.findViewById(R.id.iv_search) != null && car.findViewById(R.id.iv_search).isShown());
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
    public void favouriteRideItNavigatesAndMuteIsSaved() throws Exception {
        Ride ride = upload("Canyon loop", true);
        ScreensSupport.api().favoriteRide(ride.remoteId).blockingFirst();
        MainConnectedActivity car = car();
        touch(car, R.id.iv_favorites);
        RecyclerView rv = car.findViewById(R.id.rv_favorites);
        ScreensSupport.await("favourites", () -> rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        ScreensSupport.awaitText(car, "Canyon loop");
        View row = ScreensSupport.row(car, R.id.rv_favorites, 0);
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ScreensSupport.await("ride it", () -> car.findViewById(R.id.tv_nav) != null && car.findViewById(R.id.tv_nav).isShown());
        touch(car, R.id.tv_nav);
        View mute = car.findViewById(R.id.tv_mute);
        ScreensSupport.await("navigating", mute::isShown);
        boolean before = settings().isNavMuted();
        touch(car, R.id.tv_mute);
        assertEquals(!before, settings().isNavMuted());
        assertEquals(app.getString(before ? R.string.mute : R.string.unmute), ((TextView) mute).getText().toString());
    }

    @Test
    public void carMenuOpensMyPlannedRidesNearbyAndPoi() throws Exception {
        upload("Pass run", true);
        MainConnectedActivity car = car();
        touch(car, R.id.iv_settings);
        touch(car, R.id.tv_my_rides);
        ScreensSupport.awaitText(car, "Pass run");
        for (int[] screen : new int[][]{{R.id.tv_nearby, R.id.rv_nearby}, {R.id.tv_poi, R.id.rv_poi}}) {
            car.getSupportFragmentManager().popBackStack();
            Host.run(200);
            if (car.findViewById(screen[0]) == null) touch(car, R.id.iv_settings);
            touch(car, screen[0]);
            ScreensSupport.await("screen " + screen[1], () -> car.findViewById(screen[1]) != null && car.findViewById(screen[1]).isShown());
        }
    }

    private static Ride upload(String title, boolean planned) throws Exception {
        Ride ride = new Ride();
        ride.title = title;
        ride.riderId = (int) ReverApp.getInstance().getAccountManager().getMyId();
        ride.planned = planned;
        ride.status = Ride.PENDING_UPLOAD;
        ride.save();
        long start = System.currentTimeMillis() - 3_600_000;
        List<Point> points = new ArrayList<>();
        List<Date> dates = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            points.add(Point.fromLngLat(-105.2 + 0.01 * i, 40.0 + 0.005 * i, 1600));
            dates.add(new Date(start + 120_000L * i));
        }
        ride.getSavePointsCompletable(points, dates, Collections.emptyList()).blockingAwait();
        assertTrue(UploadRidesTask.uploadRides(new ArrayList<>(Collections.singletonList(ride)), RuntimeEnvironment.getApplication()).success);
        return Ride.getById(ride.getId());
    }

    @Test
    public void carSearchListsDestinations() {
        MainConnectedActivity car = car();
        touch(car, R.id.iv_search);
        ScreensSupport.await("search open", () -> car.findViewById(R.id.et_where_to) != null);
        ((EditText) car.findViewById(R.id.et_where_to)).setText("Boulder");
        RecyclerView rv = car.findViewById(R.id.rv_search);
        ScreensSupport.await("results", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        ScreensSupport.awaitText(car, "Boulder");
    }

    @Test
    public void carMenuRouteOptionsAndRadarAreLockedForFreeSatelliteToggles() {
        MainConnectedActivity car = car();
        touch(car, R.id.iv_settings);
        ScreensSupport.await("menu", () -> car.findViewById(R.id.tv_satellite) != null);
        boolean sat = settings().isMySpinSatelliteEnabled();
        touch(car, R.id.tv_satellite);
        assertEquals(!sat, settings().isMySpinSatelliteEnabled());

        touch(car, R.id.tv_radar);
        assertEquals(app.getString(R.string.weather_premium), message());
        assertFalse(settings().isMySpinRadarEnabled());
        car.hideMessage();

        touch(car, R.id.tv_route_options);
        ScreensSupport.await("route options", () -> car.findViewById(R.id.tv_twisty) != null);
        boolean twisty = settings().isTwistyEnabled();
        touch(car, R.id.tv_twisty);
        assertEquals(app.getString(R.string.twisty_premium), message());
        assertEquals(twisty, settings().isTwistyEnabled());
    }
}
