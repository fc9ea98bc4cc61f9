/*
 * Lets the user cut the start and end off a recorded ride on a Google map, then either hands the
 * new trim back to the caller or sends it to the web API. onCreate reads the ride id and optional
 * trim from the intent, starts the map, and loads the ride and its points on an IO thread. Both
 * showRide and initMap call drawPath, which does nothing until the points and the map are both
 * present, so whichever finishes last does the drawing. A trim button arms start or end mode, and
 * a long press then picks the nearest route point; each edit pushes an UndoState, recomputes stats
 * on a computation thread and redraws.
 */
package com.cyvono.rever.ui.save_ride;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.JsonObject;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.databinding.ActivityRideTrimBinding;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.GoogleDrawingPathManager;
import com.cyvono.rever.ui.ride_details.ride_3d.WebMercator;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.MetricsHelper;
import com.cyvono.rever.utils.RideUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RideTrimActivity extends ReverActivity
        implements OnMapReadyCallback, GoogleMap.OnMapLongClickListener, GoogleDrawingPathManager.PolylineListener,
        GoogleMap.OnCameraIdleListener {

    /**
     * Long-press search radius in dp; onCreate converts it to pixels, e.g. 50 dp at density 3
     * gives 150 px.
     */
    private static final int THRESHOLD_DP = 50;
    /**
     * Result for a ride with no remote id: the trim and stats go back in extras under the keys
     * below instead of being saved.
     */
    public static final int RESULT_CHANGED = 66;
    /**
     * Result set once the server update and the local save have both succeeded; it carries no
     * extras.
     */
    public static final int RESULT_CHANGED_AND_SAVED = 69;
    public static final String TRIM_START_INDEX = "trimStartIndex";
    public static final String TRIM_END_INDEX = "trimEndIndex";
    public static final String RIDE_DISTANCE = "rideDistance";
    public static final String RIDE_DURATION = "rideDuration";
    public static final String RIDE_MOVING_TIME = "rideMovingTime";

    /**
     * Snapshot of the trim indices and the two stats taken before an edit; onUndo pops the most
     * recent one.
     */
    private static class UndoState {
        public int preStartTrim;
        public int preEndTrim;
        public long preDuration;
        public float preDistance;
    }

    private ActivityRideTrimBinding binding;
    private GoogleDrawingPathManager googleDrawingPathManager;
    private MetricsHelper metricsHelper;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private static final String RIDE_ID =  "rideId";
    /**
     * -1 means no id was passed, which makes fetchRide read the tracking file instead of looking
     * the ride up by id.
     */
    private long rideId = -1;
    /**
     * Caller-supplied trim; fetchRide applies it only when both indices are zero or above.
     */
    private int inTrimStartIndex = -1;
    private int inTrimEndIndex = -1;
    private Ride ride = null;
    private List<GeoPoint> geoPoints = null;
    private SupportMapFragment mapFragment = null;
    private GoogleMap googleMap = null;
    /**
     * Faded segments reported through onPolylineDrawn, kept so drawPath can remove them before it
     * redraws.
     */
    private final List<Polyline> polylines = new ArrayList<>();
    /**
     * Green point markers shown at high zoom, rebuilt on every camera idle.
     */
    private final List<Marker> markers = new ArrayList<>();
    /**
     * Starts at the dp value and is replaced in onCreate by the pixel value.
     */
    private float thresholdPixels = THRESHOLD_DP;
    /**
     * Used as a stack: saveUndoState appends to the end and onUndo removes from the end.
     */
    private final List<UndoState> undoStack = new ArrayList<>();
    /**
     * Lets drawPath fit the camera only on its first real draw, so later redraws keep the user's
     * view.
     */
    private boolean firstDraw = true;

    public static Intent newIntent(Context context, long rideId) {
        return new Intent(context, RideTrimActivity.class)
                .putExtra(RIDE_ID, rideId);
    }

    /**
     * Reopens the screen with a trim already chosen; it takes effect only when both indices are
     * non-negative.
     */
    public static Intent newIntent(Context context, long rideId, int startIndex, int endIndex) {
        return new Intent(context, RideTrimActivity.class)
                .putExtra(RIDE_ID, rideId)
                .putExtra(TRIM_START_INDEX, startIndex)
                .putExtra(TRIM_END_INDEX, endIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnswersManager.logTrimRideOpened();
        rideId = getIntent().getLongExtra(RIDE_ID, -1);
        inTrimStartIndex = getIntent().getIntExtra(TRIM_START_INDEX, -1);
        inTrimEndIndex = getIntent().getIntExtra(TRIM_END_INDEX, -1);
        metricsHelper = new MetricsHelper();
        thresholdPixels = THRESHOLD_DP * getResources().getDisplayMetrics().density;

        // Inflate the ui
        binding = ActivityRideTrimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // All mode and warning flags start off; isTrimmed is set later, once the ride loads, by
        // checkIsTrimmed.
        binding.setIsChanged(false);
        binding.setIsTrimmingStart(false);
        binding.setIsTrimmingEnd(false);
        binding.setMissedRouteLine(false);
        binding.setLongPressWithoutTrim(false);

        binding.tvCancel.setOnClickListener(new RideTrimBackClickListener(this));
        binding.vTrimStart.setOnClickListener(this::handleTrimStartClick);
        binding.ivTrimStart.setOnClickListener(new RideTrimStartIconClickListener(this));
        binding.tvTrimStart.setOnClickListener(new RideTrimStartTextClickListener(this));
        binding.vTrimEnd.setOnClickListener(this::handleTrimEndClick);
        binding.ivTrimEnd.setOnClickListener(this::handleTrimEndAltClick);
        binding.tvTrimEnd.setOnClickListener(this::handleTrimEndSecondaryClick);
        binding.tvUndo.setOnClickListener(this::handleUndoClick);
        binding.tvReset.setOnClickListener(this::handleResetClick);
        binding.tvSave.setOnClickListener(this::handleSaveClick);

        // The map fragment is built in code and placed into the R.id.map container; getMapAsync
        // later calls onMapReady.
        mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment,
                "map").commit();
        mapFragment.getMapAsync(this);

        // Loading runs alongside the map setup, so either one may finish first.
        fetchRide();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels pending load, stats and save streams so their callbacks don't run on a
        // destroyed activity.
        compositeDisposable.dispose();
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap map){

        // Setup waits until the map has fully loaded, not just until it is ready; the callback
        // receives both the activity and the map.
        map.setOnMapLoadedCallback(new RideTrimMapLoadedCallback(this, map));
    }

    /**
     * Stores the map, builds a path manager tied to it, hides the location button and map toolbar,
     * registers this activity for long presses and camera idle, then draws if the points are
     * already there.
     */
    static void initMap(RideTrimActivity activity, GoogleMap map) {
        activity.googleMap = map;
        activity.googleDrawingPathManager = new GoogleDrawingPathManager(activity, map);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        map.setOnMapLongClickListener(activity);
        map.setOnCameraIdleListener(activity);
        activity.drawPath();
    }

    private void fetchRide() {
        // The loading flag is cleared in doFinally, so it drops on success and on error alike.
        binding.setIsLoading(true);

        compositeDisposable.add(Completable.fromAction(() -> {

            // If no ride id is provided check the tracking file
            if (rideId < 0) {
                // Points are read only when a ride was found; a null ride leaves geoPoints null,
                // and showRide then closes the screen.
                ride = Ride.readFromTrackingFile();
                if (ride != null) {
                    geoPoints = GeoPoint.readFromTrackingFile();
                }
            } else {
                ride = Ride.getById(rideId);
                if (ride != null) {
                    geoPoints = ride.getRidePoints();
                }
            }

            // If the activity has trim indices passed to it, use them.
            if (ride != null && inTrimStartIndex >= 0 && inTrimEndIndex >= 0) {
                ride.trimStartIndex = inTrimStartIndex;
                ride.trimEndIndex = inTrimEndIndex;
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(new RideTrimHideLoadingAction(this))
          .subscribe(new RideTrimFetchedRideAction(this), new RideTrimFetchErrorConsumer(this)));
    }

    static void hideLoading(RideTrimActivity activity) {
        activity.binding.setIsLoading(false);
    }

    static void applyFetchedRide(RideTrimActivity activity) {
        activity.showRide();
    }

    /**
     * Closes the screen when there is nothing to trim (no ride, or no points); otherwise it sets
     * the title, starts the stats, draws and updates isTrimmed.
     */
    private void showRide() {
        if (ride == null || geoPoints == null || geoPoints.isEmpty()) {
            finish();
            return;
        }

        binding.tvTitle.setText(ride.title);

        calculateStats();
        drawPath();
        checkIsTrimmed();
    }

    /**
     * Pressing start while either mode is armed just turns that mode off; only from an idle state
     * does it arm start mode.
     */
    private void onClickTrimStart() {
        binding.setMissedRouteLine(false);
        binding.setLongPressWithoutTrim(false);
        if (binding.getIsTrimmingEnd()) {
            binding.setIsTrimmingEnd(false);
            return;
        }
        if (binding.getIsTrimmingStart()) {
            binding.setIsTrimmingStart(false);
            return;
        }
        binding.setIsTrimmingStart(true);
        // Arming start mode first moves a trimmed start back to 0, with an undo snapshot. For
        // example, a start at 120 becomes 0, so the long-press search scans from the first point.
        if (ride.getTrimStartIndex(geoPoints) != 0) {
            saveUndoState();
            ride.trimStartIndex = 0;
            calculateStats();
            drawPath();
            checkIsTrimmed();
        }
    }

    /**
     * Mirror of onClickTrimStart for the end: it cancels an armed mode, or arms end mode.
     */
    private void onClickTrimEnd() {
        binding.setMissedRouteLine(false);
        binding.setLongPressWithoutTrim(false);
        if (binding.getIsTrimmingStart()) {
            binding.setIsTrimmingStart(false);
            return;
        }
        if (binding.getIsTrimmingEnd()) {
            binding.setIsTrimmingEnd(false);
            return;
        }
        binding.setIsTrimmingEnd(true);
        // A trimmed end moves back to the last index, so the search can reach every point up to
        // the end of the ride.
        if (ride.getTrimEndIndex(geoPoints) != geoPoints.size() - 1) {
            saveUndoState();
            ride.trimEndIndex = geoPoints.size() - 1;
            calculateStats();
            drawPath();
            checkIsTrimmed();
        }
    }

    private void onUndo() {
        if (undoStack.isEmpty()) {
            return;
        }
        final UndoState undo = undoStack.remove(undoStack.size() - 1);
        // isChanged stays true only while more snapshots remain below the one just popped.
        binding.setIsChanged(!undoStack.isEmpty());
        ride.trimStartIndex = undo.preStartTrim;
        ride.trimEndIndex = undo.preEndTrim;
        // Duration and distance are restored at once; the other stats are recomputed for the
        // restored trim.
        ride.duration = undo.preDuration;
        ride.distance = undo.preDistance;
        // computeRideStats also rewrites duration, and distance when stats are returned, from the
        // restored indices.
        calculateStats();
        drawPath();
        checkIsTrimmed();
    }

    /**
     * Does nothing when the ride is already untrimmed; otherwise it pushes a snapshot and restores
     * the full range 0 to size-1.
     */
    private void onReset() {
        if (!binding.getIsTrimmed()) {
            return;
        }
        saveUndoState();
        ride.trimStartIndex = 0;
        ride.trimEndIndex = geoPoints.size() - 1;
        calculateStats();
        drawPath();
        binding.setIsTrimmed(false);
    }

    private void onSave() {
        if (ride == null || geoPoints == null) {
            return;
        }
        AnswersManager.logTrimRideSaved();

        // If the ride hasn't been uploaded, return the trim results
        // to the caller instead of hitting the api.
        if (ride.remoteId == 0) {
            // The raw trim fields go back here, while the API body below reads them through
            // getTrimStartIndex and getTrimEndIndex.
            final Intent data = new Intent();
            data.putExtra(TRIM_START_INDEX, ride.trimStartIndex);
            data.putExtra(TRIM_END_INDEX, ride.trimEndIndex);
            data.putExtra(RIDE_DISTANCE, ride.distance);
            data.putExtra(RIDE_DURATION, ride.duration);
            data.putExtra(RIDE_MOVING_TIME, ride.movingTime);
            setResult(RESULT_CHANGED, data);
            finish();
            return;
        }

        // Body for updateRide: the trim as ordinal indices, plus duration, distance and moving
        // time as computed by computeRideStats.
        final JsonObject data = new JsonObject();
        data.addProperty("start_ordinal_index", ride.getTrimStartIndex(geoPoints));
        data.addProperty("finish_ordinal_index", ride.getTrimEndIndex(geoPoints));
        data.addProperty("ride_time", ride.duration);
        data.addProperty("ride_distance", ride.distance);
        data.addProperty("moving_time", ride.movingTime);

        // The dialog stays up until logSaveError hides it or, after a successful save, finish
        // leads to onDestroy.
        showProgressDialog(null);
        compositeDisposable.add(ReverWebService.getInstance().getService().updateRide(ride.remoteId, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RideTrimRideConsumer(this), new RideTrimSaveErrorConsumer(this)));
    }

    private void calculateStats() {
        // The stats are computed off the main thread; showStats runs on the main thread after they
        // complete, and a failure is only logged.
        compositeDisposable.add(Completable.fromAction(new RideTrimRunAction(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showStats, new RideTrimStatsErrorConsumer(this)));
    }

    static void refreshStats(RideTrimActivity activity) {
        activity.computeRideStats();
    }

    private void computeRideStats() {
        final int startIndex = ride.getTrimStartIndex(geoPoints);
        final int endIndex = ride.getTrimEndIndex(geoPoints);

        // Timestamps are divided by 1000, so points at 1 000 000 and 1 600 000 give a duration of
        // 600.
        ride.duration = (geoPoints.get(endIndex).timestamp - geoPoints.get(startIndex).timestamp) / 1000;

        RideUtils.Stats stats = RideUtils.calculateStats(geoPoints, startIndex, endIndex);
        if (stats != null) {
            // Distance is replaced whenever stats are returned, even when it is zero.
            ride.distance = (float) stats.distance;

            // Ascent and moving time are replaced only when nonzero, so a zero result keeps the
            // previous value.
            if (stats.totalAscent != 0) {
                ride.totalAscent = (float) stats.totalAscent;
            }

            if (stats.movingDuration != 0) {
                ride.movingTime = stats.movingDuration;
            }
        }
    }

    private void showStats() {
        if (ride == null) {
            return;
        }
        // Only distance and duration appear in the summary text.
        binding.tvStats.setText(metricsHelper.getStatSummary(ride.distance, ride.duration, this));
    }

    private void drawPath() {
        // Needs the map and at least two points; otherwise nothing is drawn.
        if (geoPoints == null || googleMap == null || geoPoints.size() < 2) {
            return;
        }

        // Only the faded segments collected in polylines are removed here; the kept section is
        // redrawn through the path manager.
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();

        final int startIndex = ride.getTrimStartIndex(geoPoints);
        final int endIndex = ride.getTrimEndIndex(geoPoints);

        // Draw semi translucent before trim point
        if (startIndex > 0) {
            // The subList end is exclusive, so the faded head includes the trim point and meets
            // the solid part; e.g. a start of 5 fades points 0 to 5.
            googleDrawingPathManager.drawPolyline(geoPoints.subList(0, startIndex + 1),
                    Color.argb(50, 255, 0, 0), 12f, compositeDisposable, this);
        }

        // Draw semi translucent after trim point
        if (endIndex < geoPoints.size() - 1) {
            // The faded tail starts at the end trim point itself, so it joins the solid section.
            googleDrawingPathManager.drawPolyline(geoPoints.subList(endIndex, geoPoints.size()),
                    Color.argb(50, 255, 0, 0), 12f, compositeDisposable, this);
        }

        // Draw between the trim points
        googleDrawingPathManager.setGeoPoints(geoPoints.subList(startIndex, endIndex + 1));

        // On the first draw, fit the camera to the whole ride before drawing
        if (firstDraw) {
            firstDraw = false;
            googleDrawingPathManager.clearBounds();
            // The loops below add every point outside the trim to the bounds before the camera is
            // centred.
            googleDrawingPathManager.addPathToBounds();
            if (startIndex > 0) {
                for (int i = 0; i < startIndex; i++) {
                    googleDrawingPathManager.addPointToBounds(geoPoints.get(i));
                }
            }
            if (endIndex < geoPoints.size() - 1) {
                for (int i = endIndex + 1; i < geoPoints.size(); i++) {
                    googleDrawingPathManager.addPointToBounds(geoPoints.get(i));
                }
            }
            googleDrawingPathManager.centerOnBounds(40.0f);
        }
        googleDrawingPathManager.drawPath();
    }

    private void checkIsTrimmed() {
        // Trimmed means the start isn't the first point or the end isn't the last.
        binding.setIsTrimmed(ride.getTrimStartIndex(geoPoints) != 0 ||
                ride.getTrimEndIndex(geoPoints) != geoPoints.size() - 1);
    }

    /**
     * Picks the route point nearest a long press. Points that don't project or lie beyond the
     * pixel threshold are skipped; among the rest, the smallest ground distance from
     * WebMercator.distance wins. Screen distances are compared squared, so no square root is
     * needed.
     */
    @Override
    public void onMapLongClick(LatLng long_lat_pos) {

        // If we're not in trim start or trim stop mode, flag the long press and return
        if (!binding.getIsTrimmingStart() && !binding.getIsTrimmingEnd()) {
            binding.setLongPressWithoutTrim(true);
            return;
        }

        final int startIndex = ride.getTrimStartIndex(geoPoints);
        final int endIndex = ride.getTrimEndIndex(geoPoints);

        // Calculate the closest index to the trim point
        final Point locationPixels = googleMap.getProjection().toScreenLocation(long_lat_pos);
        // Squaring the threshold matches the squared pixel distances below; e.g. 150 px becomes
        // 22500.
        final float thresholdPixelsSquared = thresholdPixels * thresholdPixels;
        int closestIndex = -1;
        double closestMeters = 0;
        float closestPixelsSquared = 0;

        // Start mode scans forward from the start to the end inclusive; end mode scans backward.
        // With a trim of 0 to 99, start mode visits 0..99 and stops at 100, while end mode visits
        // 99..0 and stops at -1.
        int current = binding.getIsTrimmingStart() ? startIndex : endIndex;
        int end = binding.getIsTrimmingStart() ? endIndex + 1 : startIndex - 1;
        int delta = binding.getIsTrimmingStart() ? 1 : -1;

        // Find the halfway point
        int halfWay = startIndex + ((endIndex - startIndex) / 2);

        // halfWay splits the kept range, e.g. 0 to 99 gives 49.
        while (current != end) {
            final GeoPoint point = geoPoints.get(current);
            final Point pointPixels = googleMap.getProjection().toScreenLocation(new LatLng(point.lat, point.lng));
            if (pointPixels == null) {
                current += delta;
                continue;
            }
            float dx = pointPixels.x - locationPixels.x;
            float dy = pointPixels.y - locationPixels.y;
            final float pixelsSquared = dx * dx + dy * dy;
            if (pixelsSquared > thresholdPixelsSquared) {
                current += delta;
                continue;
            }
            final double meters = WebMercator.distance((double) long_lat_pos.latitude,
                    (double) long_lat_pos.longitude,
                    (double) point.lat,
                    (double) point.lng);
            // A closer point that lies across halfWay from the current best (after it in start
            // mode, before it in end mode) replaces the best only if its squared pixel distance is
            // smaller by at least the squared threshold. This favours the half nearest the end
            // being trimmed where the route passes close to itself.
            if (closestIndex < 0 || meters < closestMeters) {
                if (closestIndex >= 0) {
                    final float deltaPixelsSquared = closestPixelsSquared - pixelsSquared;
                    if (binding.getIsTrimmingStart() && closestIndex <= halfWay && current > halfWay) {
                        if (deltaPixelsSquared < thresholdPixelsSquared) {
                            current += delta;
                            continue;
                        }
                    } else if (binding.getIsTrimmingEnd() && closestIndex >= halfWay && current < halfWay) {
                        if (deltaPixelsSquared < thresholdPixelsSquared) {
                            current += delta;
                            continue;
                        }
                    }
                }
                closestPixelsSquared = pixelsSquared;
                closestMeters = meters;
                closestIndex = current;
            }
            current += delta;
        }

        // No point lay within the threshold, so the warning flag is raised and the trim stays
        // unchanged.
        if (closestIndex < 0) {

            // Let user know they clicked a bad point
            binding.setMissedRouteLine(true);
            return;
        }

        // The snapshot is pushed before the range checks below; a rejected pick returns with the
        // mode still armed.
        saveUndoState();

        if (binding.getIsTrimmingStart()) {
            // The start must stay at least one point before the end, e.g. an end of 40 allows a
            // start of at most 39.
            if (closestIndex > ride.getTrimEndIndex(geoPoints) - 1) {
                return;
            }
            ride.trimStartIndex = closestIndex;
        } else {
            if (closestIndex < ride.getTrimStartIndex(geoPoints) + 1) {
                return;
            }
            ride.trimEndIndex = closestIndex;
        }

        // On an accepted pick, both modes and the miss warning are cleared and the screen is
        // marked changed.
        calculateStats();
        drawPath();
        binding.setMissedRouteLine(false);
        binding.setIsTrimmingStart(false);
        binding.setIsTrimmingEnd(false);
        binding.setIsChanged(true);

        checkIsTrimmed();
    }

    @Override
    public void onPolylineDrawn(Polyline polyline) {
        polylines.add(polyline);
    }

    @Override
    public void onCameraIdle() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();

        // Above zoom 18, each kept point inside the visible region gets a green dot.
        if (googleMap.getCameraPosition().zoom > 18) {
            int startIndex = ride.getTrimStartIndex(geoPoints);
            int endIndex = ride.getTrimEndIndex(geoPoints);
            // Dot size is 10 dp in pixels, e.g. 20 at density 2.
            int size = Math.round(getResources().getDisplayMetrics().density * 10f);
            BitmapDescriptor markerBitmap = googleDrawingPathManager.makeCircleBitmapDescriptor(size, Color.GREEN);
            final LatLngBounds latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
            for (int i = startIndex; i <= endIndex; i++) {
                final GeoPoint point = geoPoints.get(i);
                if (latLngBounds.contains(new LatLng(point.lat, point.lng))) {
                    markers.add(googleDrawingPathManager.addMarker(markerBitmap, new LatLng(point.lat, point.lng)));
                }
            }
        }
    }

    /* region Handle button clicks */

    private void handleBackClick(View v) {
        onBackPressed();
    }

    /**
     * Static bridge from other classes in the package, taking the activity, to its private
     * handler.
     */
    static void onBackClick(RideTrimActivity activity, View v) {
        activity.handleBackClick(v);
    }

    private void handleTrimStartClick(View v) {
        onClickTrimStart();
    }

    private void handleTrimStartAltClick(View v) {
        onClickTrimStart();
    }

    static void onTrimStartAltClick(RideTrimActivity activity, View v) {
        activity.handleTrimStartAltClick(v);
    }

    private void handleTrimStartSecondaryClick(View v) {
        onClickTrimStart();
    }

    static void onTrimStartSecondaryClick(RideTrimActivity activity, View v) {
        activity.handleTrimStartSecondaryClick(v);
    }

    private void handleTrimEndClick(View v) {
        onClickTrimEnd();
    }

    private void handleTrimEndAltClick(View v) {
        onClickTrimEnd();
    }

    private void handleTrimEndSecondaryClick(View v) {
        onClickTrimEnd();
    }

    private void handleUndoClick(View v) {
        onUndo();
    }

    private void handleResetClick(View v) {
        onReset();
    }

    private void handleSaveClick(View v) {
        onSave();
    }

    /* endRegion Handle button clicks */

    private void saveUndoState() {
        // Records the raw trim fields and stats as they are before the coming edit, and marks the
        // screen changed.
        final UndoState undo = new UndoState();
        undo.preStartTrim = ride.trimStartIndex;
        undo.preEndTrim = ride.trimEndIndex;
        undo.preDuration = ride.duration;
        undo.preDistance = ride.distance;
        undoStack.add(undo);
        binding.setIsChanged(true);
    }

    /**
     * Runs after updateRide succeeds, with the server's response.
     */
    static void finishSave(RideTrimActivity activity, RemoteRide remoteRide) {
        activity.saveTrimmedRide(remoteRide);
    }

    // Save the trimmed ride locally after the API update succeeded
    private void saveTrimmedRide(RemoteRide remoteRide) {

        // Copies the image URLs from the response onto the local ride before it is saved.
        ride.mapImageUrl = remoteRide.getMapImageUrl();
        ride.screenshotUrl = remoteRide.getScreenshotUrl();

        ride.save();

        // Recreate start and finish waypoints
        ride.deleteWayPoints();

        // The new start and finish waypoints sit on the trimmed end points and take their names
        // from string resources.
        GeoPoint startPoint = geoPoints.get(ride.getTrimStartIndex(geoPoints));
        WayPoint startWayPoint = new WayPoint(ride, startPoint.lat, startPoint.lng,
                ReverApp.getInstance().getResources().getString(R.string.waypoint_start));

        startWayPoint.save();

        GeoPoint endPoint = geoPoints.get(ride.getTrimEndIndex(geoPoints));
        WayPoint endWayPoint = new WayPoint(ride, endPoint.lat, endPoint.lng,
                ReverApp.getInstance().getResources().getString(R.string.waypoint_finish));

        endWayPoint.save();

        // Reports the saved result to the caller and closes the screen.
        setResult(RESULT_CHANGED_AND_SAVED);
        finish();
    }

    static void onSaveError(RideTrimActivity activity, Throwable error) {
        activity.logSaveError(error);
    }

    /**
     * The screen stays open after a failed save, with the parsed error shown and logged, so the
     * user can try again.
     */
    private void logSaveError(Throwable error) {
        hideProgressDialog();
        showMessage(ErrorUtils.parseError(error));
        Log.e(getClass().getSimpleName(), "Error saving trim indices.", error);
    }

    static void onStatsError(RideTrimActivity activity, Throwable error) {
        activity.logStatsError(error);
    }

    /**
     * A stats failure is only logged; the stats text keeps whatever it showed before.
     */
    private void logStatsError(Throwable error) {
        Log.e(getClass().getSimpleName(), "Error calculating stats.", error);
    }

    static void onFetchError(RideTrimActivity activity, Throwable error) {
        activity.logFetchError(error);
    }

    /**
     * A failed load closes the screen.
     */
    private void logFetchError(Throwable error) {
        Log.e(getClass().getSimpleName(), "Error fetching ride.", error);
        finish();
    }
}
