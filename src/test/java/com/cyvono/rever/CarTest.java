package com.cyvono.rever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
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
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.ui.main_connected.MainConnectedActivity;
import com.cyvono.rever.ui.main_connected.track.ConnectedTrackFragment;
import com.cyvono.rever.ui.settings.SettingsActivity;
import com.cyvono.rever.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import headunit.HeadUnitStandIn;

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
        ScreensSupport.await("map", () -> car.findViewById(R.id.tv_mute) != null && car.findViewById(R.id.tv_mute).isShown());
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
    public void carMapMuteIsSavedAndShown() {
        MainConnectedActivity car = car();
        boolean before = settings().isNavMuted();
        touch(car, R.id.tv_mute);
        assertEquals(!before, settings().isNavMuted());
        assertEquals(app.getString(before ? R.string.mute : R.string.unmute), ((TextView) car.findViewById(R.id.tv_mute)).getText().toString());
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
