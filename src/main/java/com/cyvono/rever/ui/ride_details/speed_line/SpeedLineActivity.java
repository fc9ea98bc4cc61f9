/*
 * Shows a recorded ride's path on a Google map in one of three modes: a plain path with waypoints,
 * a speed-coloured line with a legend and a share button, or an edit mode that strips outlier GPS
 * points. onCreate starts two independent loads, the map and the ride path. Both finish by calling
 * drawPath, which draws only once both are present, so whichever arrives second triggers the first
 * drawing. Cleanup runs computeCleanedPoints off the main thread and changes ridePath's point and
 * waypoint lists in place. showCleanupResult then redraws, and onSave persists those same lists.
 * Listener and Rx helper classes call back through the static entry points at the end of the
 * class.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePath;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.databinding.ActivitySpeedLineBinding;
import com.cyvono.rever.manager.GoogleDrawingPathManager;
import com.cyvono.rever.manager.ShareRideManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.ride_details.ride_3d.WebMercator;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.MetricsHelper;
import com.cyvono.rever.utils.ViewUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * Edit mode is chosen by the "edit" extra. Otherwise the "showSpeedLine" extra picks the speed
 * line or the plain path.
 */
public class SpeedLineActivity extends ReverActivity implements OnMapReadyCallback {

    /**
     * Set as the result only after a confirmed save, just before finish.
     */
    public static final int RESULT_CHANGED = 69;

    /**
     * Multiplier on a standard deviation that gives the allowed deviation from the mean; a
     * deviation of 4 m gives a 20 m ceiling.
     */
    private static final double STANDARD_DEVIATION_THRESHOLD = 5.0;
    /**
     * A segment faster than 90 m/s removes its end point whatever the statistics say.
     */
    private static final double METERS_PER_SECOND_THRESHOLD = 90;
    /**
     * When distance is recomputed, hops of 10 m or less from the last counted point are not added.
     */
    private static final int DISTANCE_THRESHOLD_M = 10;
    /**
     * An outlier segment ending before index 10 drops the whole prefix. Elsewhere it sets the
     * look-ahead of up to 9 following segments and the size of the tail region.
     */
    private static final int SMALL_POINT_GROUP_MAX_SIZE = 10;

    /**
     * Cleared in onDestroy, which disposes pending path loads, cleanups and share jobs so they do
     * not call back into a destroyed activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ActivitySpeedLineBinding binding;
    private SupportMapFragment mapFragment = null;
    private GoogleMap googleMap = null;
    /**
     * Created only in initMap, so a non-null manager implies a loaded map.
     */
    private GoogleDrawingPathManager googleDrawingPathManager;
    private Ride ride = null;
    /**
     * Set by applyRidePath. Cleanup mutates its lists directly, so drawPath and onSave see the
     * cleaned data.
     */
    private RidePath ridePath = null;

    private ShareRideManager shareRideManager = null;
    /**
     * Built without a bitmap; the map snapshot supplies it when sharing.
     */
    private ShareSelectedRideData shareRideData = null;

    //extras
    private boolean showSpeedLine = false;
    private boolean allowEdit = false;

    /**
     * Stays 0 until a cleanup removes at least one point; onSave writes it to ride.distance.
     */
    private float newDistance = 0f;
    /**
     * Blocks a second cleanup while one is running; doFinally clears it after success or error.
     */
    private boolean isCleaningUpData = false;

    /**
     * No "edit" extra is added, so this always opens a read-only view.
     */
    public static Intent newIntent(Context context, long rideLocalId, boolean showSpeedLine) {
        Intent intent = new Intent(context, SpeedLineActivity.class);
        intent.putExtra("localRideId", rideLocalId);
        intent.putExtra("showSpeedLine", showSpeedLine);
        return intent;
    }

    /**
     * "showSpeedLine" is absent and read as false, so edit mode draws the plain path.
     */
    public static Intent newEditIntent(Context context, long rideId) {
        Intent intent = new Intent(context, SpeedLineActivity.class);
        intent.putExtra("localRideId", rideId);
        intent.putExtra("edit", true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        shareRideManager = new ShareRideManager(this);

        // getExtras() is non-null because both factory methods put extras.
        showSpeedLine = getIntent().getExtras().getBoolean("showSpeedLine", false);
        allowEdit = getIntent().getExtras().getBoolean("edit", false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed_line);
        ViewUtils.INSTANCE.supportFullscreen(binding);

        // Index 0 matches MAP_TYPE_NORMAL in applyMapStyle.
        binding.chooserMapStyle.setSelectedIndex(0);
        binding.chooserMapStyle.setSelectedIndexChangedListener(new SpeedLineSelectedIndexListener(this));

        binding.imageViewCentered.setOnClickListener(new CenterClickListener(this));

        // Edit mode hides sharing and the speed legend and shows the clean button and distance. In
        // view mode, share exists only for the speed line; otherwise the bottom card is hidden.
        if (allowEdit) {
            binding.ivShare.setVisibility(View.GONE);
            binding.tvMinSpeed.setVisibility(View.GONE);
            binding.tvMaxSpeed.setVisibility(View.GONE);
            binding.ivLegend.setVisibility(View.GONE);
            binding.imageViewClean.setVisibility(View.VISIBLE);
            binding.tvDistance.setVisibility(View.VISIBLE);
            binding.imageViewClean.setOnClickListener(new CleanClickListener(this));
            binding.tvSave.setOnClickListener(new SaveClickListener(this));
            binding.tvCancel.setOnClickListener(new CancelClickListener(this));
        } else {
            if (showSpeedLine) {
                binding.ivShare.setOnClickListener(new ShareClickListener(this));
            } else {
                binding.cvBottom.setVisibility(View.GONE);
            }
        }

        binding.ivCloser.setOnClickListener(v -> onCloseClick());

        // The map fragment is added in code into R.id.map; getMapAsync later calls onMapReady.
        mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment, "map").commit();
        mapFragment.getMapAsync(this);

        // Runs alongside map loading; neither waits for the other.
        fetchRidePath(getIntent().getExtras().getLong("localRideId"));
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // initMap, and so the first draw, waits until the map reports it has loaded, not merely
        // that it is ready.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                SpeedLineActivity.this.initMap(googleMap);
            }
        });
    }

    /**
     * Disables the compass, location button and toolbar, then draws if the ride path is already
     * available.
     */
    private void initMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleDrawingPathManager = new GoogleDrawingPathManager(this, this.googleMap);

        this.googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);

        drawPath();
    }

    /**
     * If no ride has this id it returns before the progress dialog and path load, leaving the map
     * empty. Otherwise it fills the distance, title and share data, builds the RidePath on the io
     * scheduler and hands it to RidePathConsumer on the main thread.
     */
    void fetchRidePath(long rideLocalId) {
        ride = Ride.getById(rideLocalId);

        if (ride == null) {
            return;
        }

        MetricsHelper metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        binding.tvDistance.setText(String.format("%s %s", metricsHelper.convertDistance(ride.distance), metricsHelper.getDistanceUnitLong(this)));

        shareRideData = new ShareSelectedRideData(ride.remoteId, ride.title, ride.description, ride.distance, ride.duration, ride.avgSpeed, null);

        binding.textViewRideName.setText(ride.title);
        binding.textViewRideName.setSelected(true);

        compositeDisposable.add(Single
                .fromCallable(new Callable<RidePath>() {
                    @Override
                    public RidePath call() throws Exception {
                        return buildRidePath();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading(disposable);
                    }
                })
                .subscribe(new RidePathConsumer(this)));
    }

    /**
     * Reads the trimmed points and waypoints; this runs on the io thread.
     */
    private RidePath buildRidePath() throws Exception {
        return new RidePath(ride.getTrimmedRidePoints(), ride.getWayPoints());
    }

    /**
     * Shown when the path subscription starts; drawPath hides it on every call, including its
     * early return.
     */
    private void showLoading(Disposable disposable) throws Exception {
        showProgressDialog(null);
    }

    private void applyRidePath(RidePath ridePath) throws Exception {
        this.ridePath = ridePath;
        drawPath();
    }

    /**
     * Before the map loads, it only sets the chooser to value and the map type is not changed.
     * After that, 0 maps to normal, 1 to hybrid, and 2 or any other index to terrain.
     */
    void applyMapStyle(int index, int value) {
        if (googleMap == null) {
            binding.chooserMapStyle.setSelectedIndex(value);
            return;
        }

        int type;
        switch (index) {
            case 0:
                type = GoogleMap.MAP_TYPE_NORMAL;
                break;
            case 1:
                type = GoogleMap.MAP_TYPE_HYBRID;
                break;
            case 2:
            default:
                type = GoogleMap.MAP_TYPE_TERRAIN;
                break;
        }
        googleMap.setMapType(type);
    }

    /**
     * Animates to the bounds gathered by the last drawPath; does nothing before the map loads.
     */
    private void centerOnPath() {
        if (googleMap != null && googleDrawingPathManager != null) {
            googleDrawingPathManager.animateToBounds();
        }
    }

    /**
     * Called from initMap, applyRidePath and showCleanupResult. With fewer than two points nothing
     * is drawn, but the dialog is still hidden.
     */
    private void drawPath() {
        if (ridePath == null || googleMap == null) {
            hideProgressDialog();
            return;
        }

        if (ridePath.getRidePoints().size() >= 2) {
            List<GeoPoint> usePoints;
            if (showSpeedLine) {
                //limit to 1000 geopoints for the speed line
                usePoints = Common.useOrShrinkList(ridePath.getRidePoints(), 1000);
            } else {
                usePoints = ridePath.getRidePoints();
            }

            // In speed mode no setWayPoints call is made; only the plain branch passes ridePath's
            // waypoints to the manager.
            googleDrawingPathManager.setGeoPoints(usePoints);

            if (showSpeedLine) {
                googleDrawingPathManager.drawSpeedPath();
                googleDrawingPathManager.drawWayPoints();
                binding.ivLegend.setImageBitmap(googleDrawingPathManager.getSpeedLegendBitmap());
                MetricsHelper metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
                // The minimum label is always 0. The maximum comes from the stored ride.maxSpeed,
                // not from the drawn points.
                binding.tvMinSpeed.setText("0" + metricsHelper.getSpeedUnit());
                binding.tvMaxSpeed.setText(metricsHelper.convertSpeed(ride.maxSpeed) + metricsHelper.getSpeedUnit());
            } else {
                googleDrawingPathManager.setWayPoints(ridePath.getWayPoints());
                googleDrawingPathManager.drawPath();
                googleDrawingPathManager.drawWayPoints();
            }

            // Bounds are reset before being rebuilt from the path and waypoints, so a redraw after
            // cleanup centres on the cleaned path.
            googleDrawingPathManager.clearBounds();
            googleDrawingPathManager.addPathToBounds();
            googleDrawingPathManager.addWayPointsToBounds();
            googleDrawingPathManager.centerOnBounds();
        }
        hideProgressDialog();
    }

    /**
     * Ignored while a cleanup runs or with fewer than two points. The flag is set before
     * subscribing, and work runs on the computation scheduler.
     */
    private void cleanupData() {
        if (isCleaningUpData) {
            return;
        }
        if (ridePath == null || ridePath.getRidePoints().size() < 2) {
            return;
        }

        isCleaningUpData = true;

        compositeDisposable.add(Single
                .fromCallable(new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        return computeCleanedPoints();
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new SpeedLineCleanupDoneAction(this))
                .subscribe(new SpeedLineCleanupResultConsumer(this), new SpeedLineCleanupErrorConsumer(this)));
    }

    /**
     * Works over the n-1 segments between consecutive points. Two passes find the mean and
     * population standard deviation of segment length and speed. A third pass removes points whose
     * incoming segment is a grouped length outlier, deviates in speed beyond 5 deviations, or
     * exceeds 90 m/s. If anything is removed, waypoints become start and finish only and distance
     * is recomputed. Returns the count removed.
     */
    private Integer computeCleanedPoints() throws Exception {
        boolean foundGroupOfOutliers;
        int totalPointsRemoved = 0;

        List<GeoPoint> points = ridePath.getRidePoints();

        //calculate averages
        double totalMeters = 0;
        double totalMetersPerSeconds = 0;

        for (int i = 1; i < points.size(); ++i) {
            GeoPoint p1 = points.get(i - 1);
            GeoPoint p2 = points.get(i);

            double timeSec = (p2.timestamp - p1.timestamp) / 1000.0;
            double meters = WebMercator.distance(p1.lat, p1.lng, p2.lat, p2.lng);
            // A zero time gap counts as speed 0 in the statistics passes.
            double metersPerSecond = timeSec != 0 ? meters / timeSec : 0;

            totalMeters += meters;
            totalMetersPerSeconds += metersPerSecond;
        }

        // cleanupData guarantees at least two points, so the divisor is at least 1.
        double averageMeters = totalMeters / (points.size() - 1);
        double averageMetersPerSecond = totalMetersPerSeconds / (points.size() - 1);

        Timber.d("averageMeters = %s, averageMps = %s", averageMeters, averageMetersPerSecond);

        //calculate standard deviation
        double variance = 0;
        double varianceMetersPerSecond = 0;

        for (int i = 1; i < points.size(); ++i) {
            GeoPoint p1 = points.get(i - 1);
            GeoPoint p2 = points.get(i);

            double timeSec = (p2.timestamp - p1.timestamp) / 1000.0;
            double meters = WebMercator.distance(p1.lat, p1.lng, p2.lat, p2.lng);
            double metersPerSecond = timeSec != 0 ? meters / timeSec : 0;

            variance += Math.pow(meters - averageMeters, 2);
            varianceMetersPerSecond += Math.pow(metersPerSecond - averageMetersPerSecond, 2);
        }
        double standardDevMeters = Math.sqrt(variance / (points.size() - 1));
        double standardDevMetersPerSecond = Math.sqrt(varianceMetersPerSecond / (points.size() - 1));

        Timber.d("standardDevMeters = %s, standardDevMps = %s", standardDevMeters, standardDevMetersPerSecond);

        // With segments averaging 8 m and a 2 m deviation, the ceiling is 10 m, so a 25 m segment
        // (17 m off) is a length outlier.
        double standardDevFilterCeilingMeters = STANDARD_DEVIATION_THRESHOLD * standardDevMeters;
        double standardDevFilterCeilingMps = STANDARD_DEVIATION_THRESHOLD * standardDevMetersPerSecond;

        Timber.d("standardDevFilterCeilingMeters = %s, standardDevFilterCeilingMps = %s", standardDevFilterCeilingMeters, standardDevFilterCeilingMps);

        double maxMeters = 0;
        double maxSpeedMps = 0;

        for (int i = 1; i < points.size(); ++i) {
            GeoPoint p1 = points.get(i - 1);
            GeoPoint p2 = points.get(i);

            long timeMillis = p2.timestamp - p1.timestamp;
            double timeSec = timeMillis / 1000.0;
            double meters = WebMercator.distance(p1.lat, p1.lng, p2.lat, p2.lng);
            // No zero guard here. A nonzero distance over zero time gives Infinity, which exceeds
            // 90 m/s and removes the point. Zero over zero gives NaN, which fails every
            // comparison.
            double metersPerSecond = meters / timeSec;
            boolean isPartOfLargerOutlierGroup = false;

            //is outlier? check for group of outliers
            if (Math.abs(meters - averageMeters) > standardDevFilterCeilingMeters) {

                // An outlier ending at i=3 clears points 0 to 3, four in all. Setting i=0 lets ++i
                // restart at the new first segment.
                if (i < SMALL_POINT_GROUP_MAX_SIZE) {
                    int pointsRemoved = i + 1;
                    totalPointsRemoved += pointsRemoved;
                    points.subList(0, i + 1).clear();
                    i = 0; //go back to the beginning
                    continue;

                } else if (i <= points.size() - SMALL_POINT_GROUP_MAX_SIZE) { //not near end, so start checking for a group of outliers
                    p1 = p2;
                    for (int ii = i + 1; ii < i + SMALL_POINT_GROUP_MAX_SIZE && ii < points.size(); ++ii) {
                        p2 = points.get(ii);
                        double nextMeters = WebMercator.distance(p1.lat, p1.lng, p2.lat, p2.lng);

                        //is the next point also far from this one?
                        if (Math.abs(nextMeters - averageMeters) > standardDevFilterCeilingMeters) {
                            isPartOfLargerOutlierGroup = true;
                            break;
                        }
                        p1 = p2;

                    } //end for (check for group of points to remove)
                } else {
                    //near the end, treat as outlier
                    isPartOfLargerOutlierGroup = true;
                }

                foundGroupOfOutliers = isPartOfLargerOutlierGroup;
            } else {
                //not an outlier
                foundGroupOfOutliers = false;
            }

            // These maxima are only logged and include segments that are later removed.
            if (meters > maxMeters) {
                maxMeters = meters;
            }
            if (metersPerSecond > maxSpeedMps) {
                maxSpeedMps = metersPerSecond;
            }
            double metersPerSecondDiff = Math.abs(metersPerSecond - averageMetersPerSecond);

            //remove the point if the point is an outlier or is outside the allowed meter speed
            if (foundGroupOfOutliers || metersPerSecondDiff > standardDevFilterCeilingMps || metersPerSecond > METERS_PER_SECOND_THRESHOLD) {

                //need at least two points
                if (points.size() < 3) {
                    // Stops the whole pass rather than leave fewer than two points.
                    break;
                }
                ++totalPointsRemoved;
                // Removes the segment's end point. Decrementing i re-checks from the same start;
                // for A, B, C with B removed, the next segment is A to C. The means and ceilings
                // are not recomputed.
                points.remove(i);
                --i;
            }

        } //end for (each two points)

        Timber.d("Removed %d point(s), maxMeters = %s, maxSpeedMps = %s", totalPointsRemoved, maxMeters, maxSpeedMps);

        //replace waypoints and recalculate the distance if points were removed
        if (totalPointsRemoved > 0) {

            //add start and finish points
            GeoPoint startingPoint = points.get(0);
            GeoPoint endingPoint = points.get(points.size() - 1);

            // All earlier waypoints are dropped; only new start and finish markers stay.
            ridePath.getWayPoints().clear();
            ridePath.getWayPoints().add(new WayPoint(ride, startingPoint.lat, startingPoint.lng, ReverApp.getInstance().getResources().getString(R.string.waypoint_start)));
            ridePath.getWayPoints().add(new WayPoint(ride, endingPoint.lat, endingPoint.lng, ReverApp.getInstance().getResources().getString(R.string.waypoint_finish)));

            GeoPoint lastPoint = null;
            double newDist = 0.0;
            // The last counted point advances only past hops over 10 m. With points 4 m apart, it
            // stays put until a point 12 m away, which then adds 12 m.
            for (GeoPoint point : points) {
                if (lastPoint == null) {
                    lastPoint = point;
                    continue;
                }

                double almostZero = WebMercator.distance(lastPoint.lat, lastPoint.lng, point.lat, point.lng);
                if (almostZero > DISTANCE_THRESHOLD_M) {
                    newDist += almostZero;
                    lastPoint = point;
                }
            }

            // Written on the computation thread and read in showCleanupResult after observeOn
            // moves to the main thread.
            newDistance = (float) newDist;
        }
        return totalPointsRemoved;
    }

    private void resetCleaningFlag() throws Exception {
        isCleaningUpData = false;
    }

    /**
     * The snackbar shows even for zero. Save, cancel, the new distance and a redraw follow only
     * when points were removed.
     */
    private void showCleanupResult(Integer totalPointsRemoved) throws Exception {
        ReverDialog.showBasicSnackBar(String.format(getString(R.string.removed_points), totalPointsRemoved), this);
        if (totalPointsRemoved > 0) {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvSave.setVisibility(View.VISIBLE);
            MetricsHelper metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
            binding.tvDistance.setText(String.format("%s %s", metricsHelper.convertDistance(newDistance), metricsHelper.getDistanceUnitLong(this)));

            drawPath();
        }
    }

    /**
     * The cleaning flag is reset separately by doFinally.
     */
    private void logCleanupError(Throwable throwable) throws Exception {
        Log.e(this.getClass().getSimpleName(), "Error cleaning up points.", throwable);
    }

    /**
     * Linear blend: a fraction of 0 gives a, 1 gives b, and 0.25 between 10 and 20 gives 12.5.
     */
    private double interpolate(double a, double b, double fraction) {
        return (a + (b - a) * fraction);
    }


    private void onShareClick() {
        shareImage();
    }

    private void onSaveClick() {
        onSave();
    }

    private void onCancelClick() {
        // Cleanup edits live only in memory, so leaving here persists nothing.
        onBackPressed();
    }

    private void onCloseClick() {
        onBackPressed();
    }

    /**
     * Needs both the loaded map and the path; the snapshot bitmap arrives in SnapshotCallback.
     */
    private void shareImage() {
        if (googleMap != null && ridePath != null) {
            googleMap.snapshot(new SnapshotCallback());
        }
    }

    private void onSave() {
        // On confirm it saves the new distance and writes the points to the ride file. It then
        // deletes the stored waypoints and saves the start and finish ones built by cleanup,
        // returns RESULT_CHANGED and finishes.
        ReverDialog.showConfirmationDialog(this, getString(R.string.ride_path_save_title),
                getString(R.string.ride_path_save_msg), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ride.distance = newDistance;
                        ride.save();

                        GeoPoint.saveToRideFile(ridePath.getRidePoints(), ride);

                        //replace the old ride_path waypoints
                        ride.deleteWayPoints();
                        for (WayPoint wayPoint : ridePath.getWayPoints()) {
                            wayPoint.save();
                        }

                        setResult(RESULT_CHANGED);
                        finish();
                    }
                });
    }

    /**
     * Shares the snapshot of the map as currently shown as a ride image.
     */
    class SnapshotCallback implements GoogleMap.SnapshotReadyCallback {
        @Override
        public void onSnapshotReady(Bitmap bitmap) {
            shareRideData.setBitmap(bitmap);
            shareRideManager.setShareRideData(shareRideData);
            compositeDisposable.add(shareRideManager
                    .generateShareRide3DImage(new ShareImageParam(true, false, true, false, ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SpeedLineUriConsumer(this), new SpeedLineSnapshotErrorConsumer(this)));
        }

        /**
         * Static helpers take the callback explicitly and reach the activity through outer().
         */
        static void onSnapshotUri(SnapshotCallback callback, Uri uri) {
            callback.outer().shareRideManager.shareRideImage("speed_line", uri);
        }

        static void onSnapshotError(SnapshotCallback callback, Throwable throwable) {
            Log.e(SpeedLineActivity.class.getSimpleName(), "Error sharing image", throwable);
        }

        private SpeedLineActivity outer() {
            return SpeedLineActivity.this;
        }
    }

    // Static entry points of the listener and Rx helper classes.
    static void onCenterClick(SpeedLineActivity activity, View view) {
        activity.centerOnPath();
    }

    static void dispatchCleanClick(SpeedLineActivity activity, View view) {
        activity.cleanupData();
    }

    static void onSaveClick(SpeedLineActivity activity, View view) {
        activity.onSaveClick();
    }

    static void onCancelClick(SpeedLineActivity activity, View view) {
        activity.onCancelClick();
    }

    static void onShareClick(SpeedLineActivity activity, View view) {
        activity.onShareClick();
    }

    /**
     * Catches the checked exception and logs it, so the Rx consumer never throws; the wrappers
     * below do the same.
     */
    static void applyRidePath(SpeedLineActivity activity, RidePath ridePath) {
        try {
            activity.applyRidePath(ridePath);
        } catch (Exception e) {
            Timber.e(e, "Error showing the ride path");
        }
    }

    static void resetCleaningFlag(SpeedLineActivity activity) {
        try {
            activity.resetCleaningFlag();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    static void showCleanupResult(SpeedLineActivity activity, Integer count) {
        try {
            activity.showCleanupResult(count);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    static void logCleanupError(SpeedLineActivity activity, Throwable throwable) {
        try {
            activity.logCleanupError(throwable);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
