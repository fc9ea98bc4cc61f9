package com.cyvono.rever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.BikeType;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.CurrentWeather;
import com.cyvono.rever.data.model.ForecastWeather;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.Surface;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.ChallengesManager;
import com.cyvono.rever.manager.DiscoverMapHelper;
import com.cyvono.rever.manager.POIMarkersHelper;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.service.TrackingService;
import com.cyvono.rever.ui.challenges.ChallengeOfferActivity;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.offline_maps.OfflineMapsActivity;
import com.cyvono.rever.ui.pdf.PdfLibraryFragment;
import com.cyvono.rever.ui.ride_details.RecommendedRideDetailsActivity;
import com.cyvono.rever.ui.ride_details.RideDetailsActivity;
import com.cyvono.rever.ui.save_ride.RideTrimActivity;
import com.cyvono.rever.ui.save_ride.SaveRideActivity;
import com.cyvono.rever.ui.track.ChooseChallengeDialog;
import com.cyvono.rever.ui.track.PowerSavingWarningDialog;
import com.cyvono.rever.widgets.DialogFragmentPOI;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentUtils;
import com.mapbox.navigation.core.MapboxNavigationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import playservices.MapsModuleStandIn;

/** Jobs: the Track tab, recording a ride, saving it, its PRO gates, its panels, and rides shared by partner apps;
 *  also the map settings controls, Discover, the first tap's details and a challenge's points. */
@RunWith(ReverTestRunner.class)
public class TrackTest {
    private Application app;
    private LocationManager locations;
    private long fixTime = 1_700_000_000_000L;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // One app process per test: the singletons of an earlier test's process are dropped.
        for (Class<?> type : Arrays.asList(TrackingServiceManager.class, MapboxNavigationProvider.class, ChallengesManager.class)) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        MainActivity.resetSelectedPage();
        bindTrackingService();
    }

    @Test
    public void trackTabShowsMapAndCurrentLocation() {
        MainActivity main = openTrackTab();
        View track = main.getTrackFragment().requireView();
        MapView map = map(track);
        assertTrue(map.isShown() && track.findViewById(R.id.tv_record).isShown());

        fix(48.1, 11.5, 0);
        assertTrue(until(() -> Point.fromLngLat(11.5, 48.1).equals(LocationComponentUtils.getLocation(map).getLastLocation())));
        assertTrue(until(() -> Math.abs(map.getMapboxMap().getCameraState().getCenter().latitude() - 48.1) < 1e-6));
    }

    @Test
    public void recordingCountsDistanceTimeSpeedPausesAndFinishesIntoSavedRide() {
        long started = System.currentTimeMillis();
        MainActivity main = openTrackTab();
        View track = main.getTrackFragment().requireView();
        fix(48.100, 11.5, 0);
        track.findViewById(R.id.tv_record).performClick();
        assertTrue(until(() -> recording(track) && track.findViewById(R.id.tv_dist).getAlpha() == 1f));

        for (int i = 0; i <= 9; i++) fix(48.100 + i * 0.001, 11.5, 22);   // the first fix only anchors: 9 x 111 m
        assertTrue(until(() -> "1.0".equals(text(track, R.id.tv_dist)) && "79".equals(text(track, R.id.tv_speed))));
        assertTrue(until(() -> !"00:00".equals(text(track, R.id.tv_time))));

        Host.run(10_500);                       // stopped for 10 s: auto-pause, no distance
        fix(48.109, 11.5, 0);
        assertTrue(until(() -> app.getString(R.string.auto_paused).equals(text(track, R.id.tv_time_label)) && paused(track)));
        fix(48.110, 11.5, 22);                  // anchors again
        fix(48.111, 11.5, 22);                  // moving: auto-resume
        assertTrue(until(() -> app.getString(R.string.time).equals(text(track, R.id.tv_time_label)) && recording(track)));
        assertTrue(until(() -> "1.1".equals(text(track, R.id.tv_dist))));

        track.findViewById(R.id.fl_stop_background).performClick();
        assertTrue(until(() -> paused(track)));
        Host.run(300);
        String pausedAt = text(track, R.id.tv_time);
        Host.run(1_500);
        assertEquals(pausedAt, text(track, R.id.tv_time));
        track.findViewById(R.id.tv_resume).performClick();
        assertTrue(until(() -> recording(track)));
        fix(48.112, 11.5, 22);
        fix(48.113, 11.5, 22);
        assertTrue(until(() -> "1.2".equals(text(track, R.id.tv_dist))));

        track.findViewById(R.id.fl_stop_background).performClick();
        assertTrue(until(() -> paused(track)));
        track.findViewById(R.id.tv_finish).performClick();
        Intent[] save = new Intent[1];
        assertTrue(until(() -> (save[0] = started(main, SaveRideActivity.class)) != null));
        Ride ride = Ride.getById(save[0].getLongExtra("localRideId", 0));
        assertEquals(1223, ride.distance, 3);
        assertTrue(ride.duration >= 10 && ride.duration <= (System.currentTimeMillis() - started) / 1000);
        assertEquals(22, ride.maxSpeed, 0.01);

        SaveRideActivity saveScreen = (SaveRideActivity) Host.open(save[0]);
        assertTrue(until(() -> text(saveScreen.getWindow().getDecorView(), R.id.tv_stats).startsWith("1.2 km")));
        ((EditText) saveScreen.findViewById(R.id.et_ride_name)).setText("Lakeside loop");
        saveScreen.findViewById(R.id.button_save).performClick();
        assertTrue(until(saveScreen::isFinishing));
        assertEquals(1, shadowOf(saveScreen).getResultCode());
        shadowOf(main).receiveResult(save[0], 1, shadowOf(saveScreen).getResultIntent());
        assertTrue(until(() -> track.findViewById(R.id.tv_record).isShown() && "0.0".equals(text(track, R.id.tv_dist))));
        RemoteRide uploaded = mine().get(0);
        assertEquals("Lakeside loop", uploaded.getTitle());
        assertEquals(meters(48.101, 48.113), uploaded.getDistance(), 5);   // the upload measures the saved points
    }

    @Test
    public void trackingServiceDropsBadFixesAndCountsNoDistanceAcrossAPause() throws Exception {
        AccountSupport.signIn();
        TrackingService service = Robolectric.buildService(TrackingService.class).create().get();
        Messenger toService = new Messenger(service.onBind(new Intent(app, TrackingService.class)));
        Bundle[] stats = new Bundle[1];
        Message hello = Message.obtain(null, 1);
        hello.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> {
            if (reply.what == 31) stats[0] = new Bundle(reply.getData());
            return true;
        }));
        toService.send(hello);
        toService.send(Message.obtain(null, 10));
        settle(100);
        fix(48.1, 11.5, 10);                    // anchor
        for (int i = 1; i <= 3; i++) fix(48.1 + i * 0.00004, 11.5, 1);   // 4.4 m steps: counted once 10 m are reached
        fix(48.2, 11.5, 10, 25);                // too inaccurate
        fix(48.10013, 11.5, 95);                // reported speed too high
        fix(48.13012, 11.5, 10);                // 3.3 km in 15 s: too fast
        fix(48.10112, 11.5, 12);
        toService.send(Message.obtain(null, 11));   // pause: a fix only anchors
        settle(100);
        fix(48.2, 11.5, 10);
        toService.send(Message.obtain(null, 12));
        settle(100);
        fix(48.2005, 11.5, 10);
        toService.send(Message.obtain(null, 30));
        float expected = meters(48.1, 48.10012) + meters(48.10012, 48.10112) + meters(48.2, 48.2005);
        assertTrue(String.valueOf(stats[0]), until(() -> stats[0] != null && Math.abs(stats[0].getDouble("distance") - expected) < 0.5));
        assertEquals(12f, stats[0].getFloat("maxSpeed"), 0.01);
        toService.send(Message.obtain(null, 13));
        settle(100);
    }

    @Test
    public void savingARideSendsNameBikeSurfaceAndPhotoAndRefusesABlankName() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        SaveRideActivity screen = openSaveScreen();
        Spinner bikes = screen.findViewById(R.id.spinner_bike_type), surfaces = screen.findViewById(R.id.spinner_surface_type);
        assertTrue(until(() -> bikes.getCount() > 0 && surfaces.getCount() > 0));
        select(bikes, item -> item instanceof BikeType && "Adventure".equals(((BikeType) item).title));
        touch(screen.getWindow().getDecorView(), surfaces);     // the Surface picker opens by a touch and shows its surfaces
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        ListView list = (ListView) popup.getContentView();
        for (int i = 0; i < list.getCount(); i++) {             // the popup's list scrolled to Gravel
            if (list.getItemAtPosition(i) instanceof Surface && "Gravel".equals(((Surface) list.getItemAtPosition(i)).title)) list.setSelection(i);
        }
        assertTrue(until(() -> ScreensSupport.textView(list, "Gravel") != null));
        touch(popup.getContentView().getRootView(), (View) ScreensSupport.textView(list, "Gravel").getParent());
        assertTrue(!popup.isShowing() && "Gravel".equals(((Surface) surfaces.getSelectedItem()).title));

        screen.findViewById(R.id.switch_submit).performClick();     // submitting for the public needs a description and a photo
        settle(200);
        assertEquals(app.getString(R.string.ride_description_missing), error(screen, R.id.tf_description));
        assertTrue(screen.findViewById(R.id.tv_photos_error).isShown());
        screen.findViewById(R.id.switch_submit).performClick();

        screen.findViewById(R.id.iv_photo).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        RecyclerView photos = screen.findViewById(R.id.photo_list);
        assertTrue(until(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1 && photos.isShown()));

        ((EditText) screen.findViewById(R.id.et_ride_name)).setText("   ");
        screen.findViewById(R.id.button_save).performClick();
        Host.run(500);
        assertEquals(app.getString(R.string.error_blank_title), error(screen, R.id.tf_ride_name));
        assertFalse(screen.isFinishing());
        assertTrue(mine().isEmpty());

        ((EditText) screen.findViewById(R.id.et_ride_name)).setText("Gravel run");
        screen.findViewById(R.id.button_save).performClick();
        assertTrue(until(screen::isFinishing));
        assertEquals(1, shadowOf(screen).getResultCode());
        RemoteRide ride = mine().get(0);
        assertEquals("Gravel run", ride.getTitle());
        assertEquals(21, ride.getBikeTypeId());
        assertEquals(3, ride.getSurfaceId());
        assertEquals(ride.getRemoteId(), shadowOf(screen).getResultIntent().getLongExtra("rideId", 0));
        assertEquals(1, ReverWebService.getInstance().getService().fetchRidePhotos(ride.getRemoteId()).execute().body().getRidePhotos().size());
    }

    /** A ride saved hours after it was ridden is dated when it started, not when it was saved. */
    @Test
    public void savedRideIsDatedWhenItWasRidden() throws Exception {
        long start = System.currentTimeMillis() - 3 * 3600_000L;
        SaveRideActivity screen = openSaveScreen(start);
        Spinner bikes = screen.findViewById(R.id.spinner_bike_type), surfaces = screen.findViewById(R.id.spinner_surface_type);
        assertTrue(until(() -> bikes.getCount() > 0 && surfaces.getCount() > 0));
        ((EditText) screen.findViewById(R.id.et_ride_name)).setText("Evening ride");
        screen.findViewById(R.id.button_save).performClick();
        assertTrue(until(screen::isFinishing));
        assertEquals(start, mine().get(0).getCreatedAt().getTime(), 1000);
    }

    @Test
    public void trimIsLockedForAFreeAccount() throws Exception {
        SaveRideActivity screen = openSaveScreen();
        screen.findViewById(R.id.v_trim_btn).performClick();
        Host.run(200);
        assertPremiumDialog(R.string.ride_trim_premium);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A trim that is undone gives back the whole ride's moving time, and the save hands that back. */
    @Test
    public void undoneTrimReturnsTheWholeRidesMovingTime() throws Exception {
        AccountSupport.signIn();
        long start = System.currentTimeMillis() - 600_000;
        List<Point> points = new ArrayList<>();
        List<Date> dates = new ArrayList<>();
        for (int i = 0; i < 10; i++) {          // 111 m a minute
            points.add(Point.fromLngLat(11.5, 48.1 + i * 0.001, 500));
            dates.add(new Date(start + 60_000L * i));
        }
        Ride ride = new Ride();
        ride.status = Ride.FINISHED;
        ride.riderId = (int) ReverApp.getInstance().getAccountManager().getMyId();
        ride.save();
        ride.getSavePointsCompletable(points, dates, Collections.<WayPoint>emptyList()).blockingAwait();
        Activity trim = Host.open(RideTrimActivity.newIntent(app, ride.getId()));
        assertTrue(until(() -> !MapsModuleStandIn.lineColours().isEmpty()));
        trim.findViewById(R.id.v_trim_start).performClick();
        MapsModuleStandIn.longClick(new LatLng(48.103, 11.5));
        assertTrue(until(() -> text(trim.getWindow().getDecorView(), R.id.tv_stats).endsWith("6 min")));   // from the 4th point on
        trim.findViewById(R.id.tv_undo).performClick();
        Host.run(300);
        trim.findViewById(R.id.tv_save).performClick();
        assertTrue(until(trim::isFinishing));
        assertEquals(540, shadowOf(trim).getResultIntent().getLongExtra(RideTrimActivity.RIDE_MOVING_TIME, 0));
    }

    /** Saving a ride while a featured challenge runs offers that challenge, and the offer is kept as shown. */
    @Test
    public void savedRideOffersTheFeaturedChallenge() throws Exception {
        SaveRideActivity screen = openSaveScreen();
        ReflectionHelpers.setStaticField(ChallengesManager.class, "instance", null);   // the challenges as the main screen fetches them
        ChallengesManager.getInstance();
        assertTrue(until(() -> Challenge.getChallengeByRemoteId(1) != null && !text(screen.getWindow().getDecorView(), R.id.tv_stats).isEmpty()));
        ((EditText) screen.findViewById(R.id.et_ride_name)).setText("Morning ride");
        screen.findViewById(R.id.button_save).performClick();
        assertTrue(until(screen::isFinishing));
        Intent offer = started(screen, ChallengeOfferActivity.class);
        assertTrue(settings().hasShownChallengeOffer(1));
        Activity shown = Host.open(offer);
        assertEquals("Ride 1,000 Miles", text(shown.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void mapSettingsPanelChangesStyleAndLocksProLayersForFree() {
        MainActivity main = openTrackTab();
        View track = main.getTrackFragment().requireView();
        track.findViewById(R.id.iv_map_settings).performClick();
        assertTrue(until(() -> track.findViewById(R.id.fl_map_settings).isShown() && track.findViewById(R.id.rv_map_styles) != null));
        int[][] proToggles = {{R.id.toggle_3d_map, R.string.map_3d_premium}, {R.id.toggle_traffic, R.string.map_traffic_premium},
                {R.id.toggle_butler_roads, R.string.view_butler_maps}};
        for (int[] toggle : proToggles) {
            CompoundButton button = track.findViewById(toggle[0]);
            button.performClick();
            Host.run(100);
            assertFalse(button.isChecked());
            assertPremiumDialog(toggle[1]);
        }
        RecyclerView styles = track.findViewById(R.id.rv_map_styles);
        clickItem(styles, 5);                   // Light: PRO
        assertPremiumDialog(R.string.premium_map_style);
        assertEquals("mapbox://styles/mapbox/outdoors-v11", settings().getMapScheme());
        clickItem(styles, 2);                   // Streets
        assertTrue(until(() -> "mapbox://styles/mapbox/streets-v11".equals(settings().getMapScheme())));
        assertEquals("mapbox://styles/mapbox/streets-v11", map(track).getMapboxMap().getStyle().getStyleURI());
    }

    @Test
    public void trafficStaysOnTheMapWhenTheStyleChanges() {
        AccountSupport.signIn();
        settings().setShowTraffic(true);
        View track = openTrackTab().getTrackFragment().requireView();
        assertTrue(until(() -> map(track).getMapboxMap().getStyle() != null && map(track).getMapboxMap().getStyle().styleLayerExists("rever-traffic-layer")));
        track.findViewById(R.id.iv_map_settings).performClick();
        assertTrue(until(() -> track.findViewById(R.id.rv_map_styles) != null && track.findViewById(R.id.rv_map_styles).isShown()));
        clickItem(track.findViewById(R.id.rv_map_styles), 2);                   // Streets
        assertTrue(until(() -> "mapbox://styles/mapbox/streets-v11".equals(map(track).getMapboxMap().getStyle().getStyleURI())));
        assertTrue(map(track).getMapboxMap().getStyle().styleLayerExists("rever-traffic-layer"));
    }

    @Test
    public void trafficAndAIRoutesStayOnTheMapWhenTheSameStyleIsReloaded() {
        AccountSupport.signIn();
        ReverApp.getInstance().getAccountManager().setPremium(true);
        settings().setShowTraffic(true);
        settings().setShowAIRoutes(true);
        View track = openTrackTab().getTrackFragment().requireView();
        assertTrue(until(() -> map(track).getMapboxMap().getStyle() != null && map(track).getMapboxMap().getStyle().styleLayerExists("rever-ai-layer")));
        com.mapbox.maps.Style before = map(track).getMapboxMap().getStyle();
        track.findViewById(R.id.iv_map_settings).performClick();
        assertTrue(until(() -> track.findViewById(R.id.toggle_3d_map) != null && track.findViewById(R.id.toggle_3d_map).isShown()));
        track.findViewById(R.id.toggle_3d_map).performClick();              // 3D reloads the current style
        assertTrue(until(() -> map(track).getMapboxMap().getStyle() != before && map(track).getMapboxMap().getStyle().isStyleLoaded()));
        assertTrue(map(track).getMapboxMap().getStyle().styleLayerExists("rever-traffic-layer"));
        assertTrue(map(track).getMapboxMap().getStyle().styleLayerExists("rever-ai-layer"));
    }

    @Test
    public void mapSettingsControlsAreSavedAndShowOnTheTrackTabAfterARestart() {
        MainActivity main = openTrackTab();
        View track = main.getTrackFragment().requireView();
        assertFalse(track.findViewById(R.id.button_zoom_plus).isShown() || track.findViewById(R.id.button_pdf_library).isShown());
        track.findViewById(R.id.iv_map_settings).performClick();
        assertTrue(until(() -> track.findViewById(R.id.fl_map_settings).isShown() && track.findViewById(R.id.toggle_zoom_buttons) != null));
        View styles = track.findViewById(R.id.rv_map_styles);
        track.findViewById(R.id.iv_map_style_chevron).performClick();
        assertTrue(until(() -> !styles.isShown()));
        track.findViewById(R.id.iv_map_style_chevron).performClick();
        assertTrue(until(styles::isShown));
        for (int id : new int[]{R.id.toggle_zoom_buttons, R.id.toggle_pdf_button, R.id.toggle_off_route_alert, R.id.iv_line_size_minus}) {
            track.findViewById(id).performClick();
        }
        assertTrue(until(() -> track.findViewById(R.id.button_zoom_plus).isShown() && track.findViewById(R.id.button_pdf_library).isShown()));
        track.findViewById(R.id.tv_view_offline_maps).performClick();
        assertTrue(until(() -> started(main, OfflineMapsActivity.class) != null));
        track.findViewById(R.id.tv_pdf_maps_library).performClick();
        assertTrue(until(() -> track.findViewById(R.id.fl_ride_planner).isShown()
                && main.getTrackFragment().getChildFragmentManager().findFragmentById(R.id.fl_ride_planner) instanceof PdfLibraryFragment));

        // A new process reads the saved settings.
        ReflectionHelpers.setField(ReverApp.getInstance(), "accountManager", new AccountManager(app));
        MainActivity again = (MainActivity) Host.open(new Intent(app, MainActivity.class));
        assertTrue(until(() -> again.getTrackFragment() != null && again.getTrackFragment().getView() != null
                && again.getTrackFragment().getView().findViewById(R.id.button_zoom_plus).isShown()
                && again.getTrackFragment().getView().findViewById(R.id.button_pdf_library).isShown()));
        assertFalse(settings().isOffRouteAlertEnabled());
        assertEquals(4f, settings().getLineSize(), 0);
    }

    @Test
    public void discoverButtonOpensCuratedRoadsAndARecommendedRidesDetails() throws Exception {
        MainActivity main = openTrackTab();
        // a public twisty ride submitted next to the pass: a curated road
        Ride road = AccountSupport.uploadRide(ReverApp.getInstance().getAccountManager().getMyId(), "Stelvio loop", false,
                Arrays.asList(Point.fromLngLat(10.4535, 46.5290), Point.fromLngLat(10.4600, 46.5350)));
        ReverWebService.getInstance().getService().updateRide(road.remoteId, com.google.gson.JsonParser.parseString("{\"twisty_route\":true}").getAsJsonObject()).blockingFirst();
        ReverWebService.getInstance().getService().submitRide(road.remoteId).blockingFirst();
        View track = main.getTrackFragment().requireView();
        fix(46.5286, 10.4531, 0);               // at the stand-in's Stelvio Pass, a twisty road
        assertTrue(until(() -> track.findViewById(R.id.button_discover).isShown()));
        track.findViewById(R.id.button_discover).performClick();
        assertTrue(until(() -> track.findViewById(R.id.layout_discover_main_menu).isShown()));
        track.findViewById(R.id.button_discover_paved).performClick();
        RecyclerView roads = track.findViewById(R.id.rv_discovery);
        assertTrue(until(() -> roads.isShown() && roads.getAdapter().getItemCount() == 3));   // Scenic, Twisty, clear all
        clickItem(roads, 1);
        MapView map = map(track);
        assertTrue(until(() -> map.getMapboxMap().getStyle().styleLayerExists(DiscoverMapHelper.DISCOVER_MARKER_LAYER_ID)));
        tap(map, map.getMapboxMap().pixelForCoordinate(Point.fromLngLat(10.4531, 46.5286)));
        RecyclerView details = track.findViewById(R.id.rv_discover_route_details);
        assertTrue(until(() -> details.isShown() && details.getAdapter().getItemCount() > 1));
        clickItem(details, 1);                  // the ride, nearest after the pass
        Intent[] ride = new Intent[1];
        assertTrue(until(() -> (ride[0] = started(main, RecommendedRideDetailsActivity.class)) != null));
        ScreensSupport.awaitText(Host.open(ride[0]), "Stelvio loop");
        clickItem(details, 0);                  // the pass, a point: asked before it is planned
        assertTrue(until(() -> dialogTexts().contains(app.getString(R.string.discover_poi_message))));
        ShadowDialog.getLatestDialog().dismiss();
        // Reset clears the groups and hides the place sheet
        track.findViewById(R.id.button_discover).performClick();
        assertTrue(until(() -> track.findViewById(R.id.button_reset).isShown()));
        track.findViewById(R.id.button_reset).performClick();
        assertTrue(until(() -> !track.findViewById(R.id.layout_discover_detail_sheet).isShown()));
    }

    /** The discover groups as the server sends them are written out and read back whole, as their collection is Serializable. */
    @Test
    public void discoverGroupsAreWrittenOutAndReadBack() throws Exception {
        AccountSupport.signIn();
        com.cyvono.rever.data.model.DiscoveryGroupCollection groups = ReverWebService.getInstance().getService().fetchDiscoveryTagGroups().blockingFirst();
        assertFalse(groups.getDiscoveryGroups().isEmpty());
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        new java.io.ObjectOutputStream(bytes).writeObject(groups);
        Object back = new java.io.ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(groups.getDiscoveryGroups(), ((com.cyvono.rever.data.model.DiscoveryGroupCollection) back).getDiscoveryGroups());
    }

    @Test
    public void weatherPlaceDetailsAndPowerSavingPanelsShowTheirData() {
        MainActivity main = openTrackTab();
        View track = main.getTrackFragment().requireView();
        fix(48.1, 11.5, 0);
        CurrentWeather now = ReverWebService.getInstance().getAerisApiService().getCurrentWeather("48.1,11.5").blockingFirst();
        ForecastWeather today = ReverWebService.getInstance().getAerisApiService().getForecastWeather("48.1,11.5").blockingFirst();
        assertTrue(until(() -> text(track, R.id.tv_temp).endsWith("°")));   // the stand-in's temperature moves each minute
        assertEquals(Double.parseDouble(now.tempC), Double.parseDouble(text(track, R.id.tv_temp).replace("°", "")), 1);
        track.findViewById(R.id.cl_weather).performClick();
        assertTrue(until(() -> track.findViewById(R.id.cl_forecast).getAlpha() == 1f));
        assertEquals(today.maxTempC + "°", text(track, R.id.tv_high_temp));
        assertEquals(today.minTempC + "°", text(track, R.id.tv_low_temp));
        assertEquals(today.pop + "%", text(track, R.id.tv_pop));

        MapView map = map(track);
        assertTrue(until(() -> LocationComponentUtils.getLocation(map).getLastLocation() != null));
        tap(map, map.getMapboxMap().pixelForCoordinate(Point.fromLngLat(11.5, 48.1)));
        View details = track.findViewById(R.id.fragment_poi_details);
        assertTrue(until(() -> details.findViewById(R.id.tv_title) != null && details.getAlpha() == 1f && details.isShown()
                && app.getString(R.string.you_are_here).equals(text(details, R.id.tv_title))));   // on the first tap
        assertEquals("48.1, 11.5", text(details, R.id.tv_sub_title));

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);   // no GPS: no recording
        track.findViewById(R.id.tv_record).performClick();
        assertTrue(until(() -> dialogTexts().contains(app.getString(R.string.high_accuracy_mode_title))));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        track.findViewById(R.id.tv_record).performClick();
        Fragment[] warning = new Fragment[1];
        assertTrue(until(() -> (warning[0] = find(main, PowerSavingWarningDialog.class)) != null && warning[0].getView() != null));
        assertEquals(app.getString(R.string.power_saving_msg), text(warning[0].getView(), R.id.tv_msg));
        assertTrue(until(() -> dialogTexts().contains(app.getString(R.string.power_saving_mode_title))));
        assertFalse(recording(track));
    }

    @Test
    public void joinedChallengesPointsAreDrawnAndTappable() {
        AccountSupport.signIn();
        ReverWebService.getInstance().getService().joinChallenge(2, new Object()).blockingAwait();   // Colorado Passes
        MainActivity main = openTrackTab();
        View track = main.getTrackFragment().requireView();
        fix(40.3920, -105.6880, 0);             // at its Trail Ridge Road point
        assertTrue(until(() -> Challenge.getJoinedChallengeCount() == 1));
        track.findViewById(R.id.iv_map_settings).performClick();
        assertTrue(until(() -> track.findViewById(R.id.rv_poi_overlays).isShown()));
        clickItem(track.findViewById(R.id.rv_poi_overlays), 0);     // Challenges
        Fragment[] choose = new Fragment[1];
        assertTrue(until(() -> (choose[0] = find(main, ChooseChallengeDialog.class)) != null && choose[0].getView() != null));
        assertTrue(until(() -> ((NumberPicker) choose[0].requireView().findViewById(R.id.np_challenge)).getDisplayedValues()[0].equals("Colorado Passes")));
        choose[0].requireView().findViewById(R.id.tv_ok).performClick();
        track.findViewById(R.id.fl_close_map_settings).performClick();

        MapView map = map(track);
        assertTrue(until(() -> map.getMapboxMap().getStyle().styleLayerExists(POIMarkersHelper.POI_MARKER_LAYER_ID)));
        tap(map, map.getMapboxMap().pixelForCoordinate(Point.fromLngLat(-105.6880, 40.3920)));
        View details = track.findViewById(R.id.fragment_poi_details);
        assertTrue(until(() -> details.isShown() && details.findViewById(R.id.tv_title) != null
                && "Trail Ridge Road".equals(text(details, R.id.tv_title))));
    }

    /** An awarded point's dialog closed with back is removed, so it does not come back with the screen. */
    @Test
    public void awardedPointDialogClosedWithBackIsRemoved() {
        MainActivity main = openTrackTab();
        main.getTrackFragment().showDialogPOI("Trail Ridge Road", 5, "Colorado Passes");
        assertTrue(until(() -> find(main, DialogFragmentPOI.class) != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().cancel();
        assertTrue(until(() -> find(main, DialogFragmentPOI.class) == null));
    }

    @Test
    public void rideSharedByAPartnerAppIsUploadedAndOpened() {
        AccountSupport.signIn();
        Uri uri = Uri.parse("content://com.rlink.mobileapp/rides/7");
        String json = "{\"route[title]\":\"Alpine pass\",\"route[ride_date]\":\"2024-06-01T09:00:00+0000\",\"route[ride_time]\":1200000,"
                + "\"route[ride_distance]\":2224.0,\"route[average_speed]\":6.7,\"route[bike_name]\":\"R 1250 GS\",\"route[data]\":{\"route_data\":["
                + "[47.0,11.0,1000,\"2024-06-01T09:00:00+0000\"],[47.01,11.0,1100,\"2024-06-01T09:10:00+0000\"],"
                + "[47.02,11.0,1200,\"2024-06-01T09:20:00+0000\"]],\"waypoints\":[]}}";
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        Intent view = new Intent(Intent.ACTION_VIEW, uri);
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);

        Activity main = Host.open(view.setClassName(app, MainActivity.class.getName()));
        Intent[] details = new Intent[1];
        assertTrue(until(() -> (details[0] = started(main, RideDetailsActivity.class)) != null));
        RemoteRide ride = mine().get(0);
        assertEquals("Alpine pass", ride.getTitle());
        assertEquals(2224, ride.getDistance(), 5);
        assertEquals(1200, ride.getDurationInSeconds());
        assertEquals(ride.getRemoteId(), details[0].getLongExtra("remoteRideId", 0));
    }

    // ---- helpers ----

    private MainActivity openTrackTab() {
        if (!ReverApp.getInstance().getAccountManager().isAuthorized()) AccountSupport.signIn();
        settings().setUnits(AccountSettings.METRIC);
        ReverApp.getInstance().getAccountManager().saveSettings();
        MainActivity main = (MainActivity) Host.open(new Intent(app, MainActivity.class));
        assertTrue(until(() -> main.getTrackFragment() != null && main.getTrackFragment().getView() != null
                && main.getTrackFragment().getView().isShown()));
        return main;
    }

    /** The tracking service as the system binds it (Robolectric hands out a null binder otherwise). */
    private void bindTrackingService() {
        TrackingService service = Robolectric.buildService(TrackingService.class).create().get();
        Intent intent = new Intent(app, TrackingService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TrackingService.class), service.onBind(intent));
    }

    private SaveRideActivity openSaveScreen() {
        return openSaveScreen(System.currentTimeMillis() - 600_000);
    }

    /** A finished ride of ten minutes that started at start, on the save screen. */
    private SaveRideActivity openSaveScreen(long start) {
        AccountSupport.signIn();
        Ride ride = new Ride();
        ride.createdAt = new Date(start);
        ride.distance = 2000;
        ride.duration = 600;
        ride.status = Ride.FINISHED;
        ride.riderId = (int) ReverApp.getInstance().getAccountManager().getMyId();
        ride.save();
        ride.getSavePointsCompletable(Arrays.asList(Point.fromLngLat(11.50, 48.10, 500), Point.fromLngLat(11.51, 48.11, 510)),
                Arrays.asList(new Date(start), new Date(start + 600_000)), Collections.<WayPoint>emptyList()).blockingAwait();
        return (SaveRideActivity) Host.open(SaveRideActivity.newIntent(app, ride.getId()));
    }

    /** A GPS fix, 5 s after the previous one. */
    private void fix(double lat, double lng, float speed) {
        fix(lat, lng, speed, 5);
    }

    private void fix(double lat, double lng, float speed, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setSpeed(speed);
        fixTime += 5000;
        location.setTime(fixTime);
        location.setElapsedRealtimeNanos(fixTime * 1_000_000L);
        shadowOf(locations).simulateLocation(location);
        settle(100);
    }

    /** Metres between two latitudes on the 11.5° E meridian. */
    private static float meters(double fromLat, double toLat) {
        float[] result = new float[1];
        Location.distanceBetween(fromLat, 11.5, toLat, 11.5, result);
        return result[0];
    }

    private static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the app (main looper, its clock and background work) until the condition holds. */
    private static boolean until(BooleanSupplier condition) {
        return Host.waitFor(() -> {
            settle(50);
            return condition.getAsBoolean();
        }, 30_000);
    }

    private static boolean recording(View track) {
        return track.findViewById(R.id.fl_stop_background).getVisibility() == View.VISIBLE
                && track.findViewById(R.id.tv_resume).getVisibility() != View.VISIBLE;
    }

    private static boolean paused(View track) {
        return track.findViewById(R.id.tv_resume).getVisibility() == View.VISIBLE
                && track.findViewById(R.id.fl_stop_background).getVisibility() != View.VISIBLE;
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private static String error(Activity screen, int field) {
        return String.valueOf(((TextInputLayout) screen.findViewById(field)).getError());
    }

    private static MapView map(View track) {
        return track.findViewById(R.id.mapview);
    }

    private static AccountSettings settings() {
        return ReverApp.getInstance().getAccountManager().getAccountSettings();
    }

    private static List<RemoteRide> mine() {
        return ReverWebService.getInstance().getService().getTrackedMineRides(1, 20).blockingFirst();
    }

    /** The activity of the given type that the screen started, if any. */
    private static Intent started(Activity from, Class<?> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    private static Fragment find(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    private static void select(Spinner spinner, java.util.function.Predicate<Object> which) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (which.test(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                settle(100);
                return;
            }
        }
        throw new AssertionError("no such item");
    }

    private static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle(500);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(500);
    }

    private static void tap(View view, ScreenCoordinate at) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (float) at.getX(), (float) at.getY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, (float) at.getX(), (float) at.getY(), 0));
        settle(500);
    }

    /** A touch at the middle of what shows the view, through the root of its window. */
    private static void touch(View root, View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(100);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(view.getGlobalVisibleRect(seen));
        tap(root, new ScreenCoordinate(seen.exactCenterX(), seen.exactCenterY()));
    }

    private void assertPremiumDialog(int message) {
        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.premium_feature)) && texts.contains(app.getString(message)));
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
