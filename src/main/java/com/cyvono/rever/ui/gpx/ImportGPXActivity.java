/*
 * Imports a GPX file named by a content Uri, previews its route on a Google map and hands the
 * parsed data to the ride-it or save screens. Reading runs in two background passes: readNodeLists
 * parses the XML into a waypoint list and a track point list; checkNodeLists then validates the
 * counts on the main thread and may ask for confirmation; parseNodes fills the instance lists and
 * totals. Map setup and parsing finish in either order, so showPath is called from both initMap
 * and onImportDone and draws only once both are done. Helper objects from app.garmerel.listeners
 * are passed in at each step, and the public static methods at the end forward to the private
 * steps.
 */
package com.cyvono.rever.ui.gpx;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.mapbox.geojson.Point;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.constants.RequestCodes;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.databinding.ActivityImportGpxBinding;
import com.cyvono.rever.manager.GoogleDrawingPathManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.ride_details.RideDetailsActivity;
import com.cyvono.rever.ui.ride_it.RideItActivity;
import com.cyvono.rever.ui.save_ride.SaveRideActivity;
import com.cyvono.rever.utils.DateUtils;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import app.garmerel.listeners.GpxDialogFinishOnDismissClick;
import app.garmerel.listeners.GpxDialogFinishOnCancelClick;
import app.garmerel.listeners.GpxDialogCloseClick;
import app.garmerel.listeners.GpxDialogNodesClick;
import app.garmerel.listeners.GpxDialogOkClick;
import app.garmerel.listeners.GpxDisposableConsumer;
import app.garmerel.listeners.GpxErrorConsumer;
import app.garmerel.listeners.GpxMapLoadedCallback;
import app.garmerel.listeners.GpxParseCompletable;
import app.garmerel.listeners.GpxProgressDismissAction;
import app.garmerel.listeners.GpxProgressHideAction;
import app.garmerel.listeners.GpxResultCallable;
import app.garmerel.listeners.GpxThrowableConsumer;
import app.garmerel.listeners.GpxTrackListConsumer;
import app.garmerel.listeners.GpxViewClickSaveAs;
import app.garmerel.listeners.GpxViewClickImport;
import app.garmerel.listeners.GpxViewClickBack;
import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import timber.log.Timber;

public class ImportGPXActivity extends ReverActivity implements OnMapReadyCallback {

    private final String GPX_NODE_NAME = "gpx";
    private final String WAYPOINT_NODE_NAME = "wpt";
    private final String LATTITUDE_ATTRIBUTE_NAME = "lat";
    private final String LONGITUDE_ATTRIBUTE_NAME = "lon";
    private final String NAME_NODE_NAME = "name";
    private final String DESCRIPTION_NODE_NAME = "desc";
    private final String TRACK_NODE_NAME = "trk";
    private final String TRACK_SEGMENT_NODE_NAME = "trkseg";
    private final String TRACK_POINT_NODE_NAME = "trkpt";
    private final String ELEVATION_NODE_NAME = "ele";
    private final String TIME_NODE_NAME = "time";

    /**
     * More than this many track points, or more than 25 waypoints, brings up a confirmation dialog
     * before parsing.
     */
    private final int TRACK_POINT_THRESHOLD = 10000; //10 000 warning
    private final int DISTANCE_THRESHOLD_M = 10; //distance between two track points, less than this ignore

    /**
     * Taken from the "URI" extra; only a Parcelable that is a Uri is accepted.
     */
    private Uri uri;

    private ActivityImportGpxBinding binding;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SupportMapFragment mapFragment = null;
    private GoogleMap googleMap;
    private GoogleDrawingPathManager googleDrawingPathManager;
    private MetricsHelper metricsHelper;

    /**
     * Filled by parseNodes. trackPoints and trackPointDates are index-aligned: each track point
     * adds exactly one entry to each list.
     */
    private List<WayPoint> wayPoints = new ArrayList<>();
    private List<Point> trackPoints = new ArrayList<>();
    private List<Date> trackPointDates = new ArrayList<>();

    /**
     * Totals computed by parseNodes: filtered path length in metres and elapsed seconds.
     */
    private float disstanceM;
    private long durationSecs;

    //in class static vars for passing between activities
    private static List<WayPoint> s_wayPoints = new ArrayList<>();
    /**
     * Snapshot for the next screen, written by openRideIt and saveRideAs and read through the
     * static getters. Assignment shares the list references with this instance; it does not copy
     * them.
     */
    private static List<Point> s_trackPoints = new ArrayList<>();
    private static List<Date> s_trackPointDates = new ArrayList<>();
    private static long s_durationSecs;
    private static float s_disstanceM;

    /**
     * Set only in onImportDone; showPath stays a no-op until then.
     */
    private boolean gpxReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            Parcelable parcelable = bundle.getParcelable("URI");
            if (parcelable instanceof Uri) {
                uri = (Uri) parcelable;
            }
        }

        if (uri == null) {
            finish();
        }

        // Chooses imperial or metric units from the account settings, for the distance shown after
        // import.
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_import_gpx);
        binding.imageCloser.setOnClickListener(new GpxViewClickBack(this));
        binding.buttonRideIt.setOnClickListener(new GpxViewClickImport(this));
        binding.buttonSaveAs.setOnClickListener(new GpxViewClickSaveAs(this));

        // getMapAsync later calls onMapReady; meanwhile importGpx starts at once, so map loading
        // and file parsing run side by side.
        mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.map, mapFragment, "map")
                .commit();
        mapFragment.getMapAsync(this);

        importGpx();

    }


    private void importGpx(){
        // fromCallable defers the file read until subscription; subscribeOn io keeps stream and
        // XML work off the main thread, and observeOn main lets the result consumer touch views
        // and show dialogs.
        @SuppressWarnings("unchecked")
        Observable<List<NodeList>> nodeListObservable = Observable.fromCallable(new GpxResultCallable(this));

        // Held in compositeDisposable so onDestroy can cancel a read still in progress.
        compositeDisposable.add(
                nodeListObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new GpxDisposableConsumer(this))
                        .subscribe(new GpxTrackListConsumer(this), new GpxThrowableConsumer(this))
                );
    }

    /**
     * Reads the waypoint and track point nodes of the file; fails when the root is not a gpx element.
     */
    private List<NodeList> readNodeLists() throws Exception {
            InputStream inputStream = getContentResolver().openInputStream(uri);

            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // keep external entities of the imported file from being resolved
            try {
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(inputStream);

            // normalize merges adjacent text nodes, so in parseNodes getFirstChild of a name, ele
            // or time element returns the whole text as one node.
            doc.getDocumentElement().normalize();
            Element root = doc.getDocumentElement();
            // The match is exact and case-sensitive on the qualified tag name, so a root written
            // with a namespace prefix or other casing is rejected and reaches the error consumer.
            if (root.getTagName() == null || !root.getTagName().equals(GPX_NODE_NAME)){
                throw new Exception("Missing "+GPX_NODE_NAME+" root element");
            }
            // getElementsByTagName matches descendants at any depth in document order, so every
            // trkpt of every trk and trkseg ends up in one flat sequence, with segment breaks
            // lost.
            NodeList wayPointsList = root.getElementsByTagName(WAYPOINT_NODE_NAME);

            NodeList trackPointsList = doc.getElementsByTagName(TRACK_POINT_NODE_NAME);

            // Index 0 holds waypoints and index 1 holds track points; checkNodeLists reads them by
            // those positions.
            List<NodeList> lists = new ArrayList<>();
            lists.add(wayPointsList);
            lists.add(trackPointsList);

            return lists;
    }

    private void showParseError(Throwable throwable) {
        // Hidden here because a read failure happens before importGpxWorker, whose doFinally would
        // otherwise hide the dialog.
        hideProgressDialog();
        Timber.e(throwable, "Error parsing GPX file");
        String title = getString(R.string.gpx_invalid_alert_title);
        String message = getString(R.string.gpx_invalid_alert_msg);
        String ok = getString(R.string.ok);
        ReverDialog.showAlertDialog(this, title, message, ok, null, new GpxDialogOkClick(this), null, true);
    }


    private void checkNodeLists(List<NodeList> nodeLists){
        NodeList wayPointsList = nodeLists.get(0);
        NodeList trackPointList = nodeLists.get(1);

        int wps = wayPointsList.getLength();
        int tps = trackPointList.getLength();

        // The raw node counts are shown before validation, so they appear even when the file is
        // then rejected.
        binding.tvStats.setText(String.format(getResources().getString(R.string.gpx_stats), wps, tps));

        // Rejected only when both counts are below 2; for example, 1 waypoint with 5 track points
        // still goes on to be parsed.
        if (wps < 2 && tps < 2){
            //invalid check
            String title = getString(R.string.gpx_invalid_alert_title);
            String message = getString(R.string.gpx_small_alert_msg);
            String ok = getString(R.string.ok);
            ReverDialog.showAlertDialog(this, title, message, ok, null, new GpxDialogCloseClick(this), null, true);
            return;
        }

        // For example, 3 waypoints and 12000 track points trigger the warning. OK carries the same
        // NodeLists forward for parsing, and Cancel finishes the activity.
        if (wps > 25 || tps > TRACK_POINT_THRESHOLD){
            //warning
            String title = getString(R.string.gpx_large_alert_title);
            String message = getString(R.string.gpx_large_alert_msg);
            String ok = getString(R.string.ok);
            String cancel = getString(R.string.cancel);
            ReverDialog.showAlertDialog(this, title, message, ok, cancel, new GpxDialogNodesClick(this, trackPointList, wayPointsList),
                    new GpxDialogFinishOnCancelClick(this), true);
            return;
        }

        // Small enough files skip the dialog and are parsed directly.
        importGpxWorker(wayPointsList, trackPointList);
    }

    private void confirmImport(NodeList wayPointsList, NodeList trackPointList, DialogInterface dialog, int which){
        importGpxWorker(wayPointsList, trackPointList);
    }

    private void cancelAndFinish(DialogInterface dialog, int which){
        finish();
    }

    private void dismissAndFinish(DialogInterface dialog, int which){
        finish();
    }


    private void importGpxWorker(NodeList wayPointsList, NodeList trackPointList){
        // Any exception thrown while parseNodes runs inside Completable.create is passed by RxJava
        // to onError, so a missing lat attribute or a bad number ends in showImportError.
        // doFinally hides the progress dialog on success and on error.
        Completable trackFileCompletable = Completable.create(new GpxParseCompletable(this, trackPointList, wayPointsList));

        compositeDisposable.add(
                trackFileCompletable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new GpxProgressHideAction(this))
                        .subscribe(new GpxProgressDismissAction(this), new GpxErrorConsumer(this))
        );
    }

    /**
     * Fills the instance lists and totals from the nodes, off the main thread.
     */
    private void parseNodes(NodeList wayPointsList, NodeList trackPointList, CompletableEmitter emitter) {
            // Waypoints and track points need lat and lon attributes; when one is missing,
            // getNamedItem returns null and the dereference throws, which fails the whole import.
            for( int i = 0; i < wayPointsList.getLength(); i++ ) {
                Node node = wayPointsList.item(i);
                Element element = (Element) node;

                String latStr = node.getAttributes().getNamedItem(LATTITUDE_ATTRIBUTE_NAME).getNodeValue();
                double lat = Double.parseDouble(latStr);
                String lonStr = node.getAttributes().getNamedItem(LONGITUDE_ATTRIBUTE_NAME).getNodeValue();
                double lon = Double.parseDouble(lonStr);
                String name = null;

                NodeList nameList = element.getElementsByTagName(NAME_NODE_NAME);
                if (nameList.getLength() > 0) {
                    Node child = nameList.item(0);
                    Node valueNode = child.getFirstChild();
                    if (valueNode != null) {
                        name = valueNode.getNodeValue();
                    }
                }
                // Name falls back from name to desc to a generated label. The index is zero-based,
                // so an unnamed third waypoint becomes "Waypoint 2".
                if (name == null || name.isEmpty()) {
                    NodeList descList = element.getElementsByTagName(DESCRIPTION_NODE_NAME);
                    if (descList.getLength() > 0) {
                        Node child = descList.item(0);
                        Node valueNode = child.getFirstChild();
                        if (valueNode != null) {
                            name = valueNode.getNodeValue();
                        }
                    }
                }
                if (name == null || name.isEmpty()) {
                    name = "Waypoint " + i;
                }

                WayPoint wayPoint = new WayPoint(null, lat, lon, name);
                wayPoints.add(wayPoint);
            }

            // Captured once, so every point without a parseable time shares this same timestamp.
            Date defaultDate = Calendar.getInstance().getTime();

            // lastLocation is an anchor that moves only when a step exceeds DISTANCE_THRESHOLD_M,
            // so small steps add up against it instead of being lost. For example, points at 0, 6
            // and 12 m on a straight line: 6 m is skipped, then 12 m from the anchor is counted,
            // giving 12.
            disstanceM = 0;
            Location lastLocation = null;
            for( int i = 0; i < trackPointList.getLength(); i++ ) {
                Element element = (Element) trackPointList.item(i);

                String latStr = element.getAttributes().getNamedItem(LATTITUDE_ATTRIBUTE_NAME).getNodeValue();
                double lat = Double.parseDouble(latStr);
                String lonStr = element.getAttributes().getNamedItem(LONGITUDE_ATTRIBUTE_NAME).getNodeValue();
                double lon = Double.parseDouble(lonStr);

                double altitude = 0;
                // Altitude defaults to 0 when ele is absent or empty; non-numeric text throws and
                // fails the import.
                NodeList eleList = element.getElementsByTagName(ELEVATION_NODE_NAME);
                if (eleList.getLength() > 0) {
                    Node child = eleList.item(0);
                    Node valueNode = child.getFirstChild();
                    if (valueNode != null) {
                        String elevationString = valueNode.getNodeValue();
                        altitude = Double.parseDouble(elevationString);
                    }
                }

                Date date = defaultDate;
                NodeList dateList = element.getElementsByTagName(TIME_NODE_NAME);
                if (dateList.getLength() > 0) {
                    Node child = dateList.item(0);
                    Node valueNode = child.getFirstChild();
                    if (valueNode != null) {
                        String dateString = valueNode.getNodeValue();
                        if (dateString != null) {
                            // A null result leaves the point on defaultDate.
                            Date parsedDate = DateUtils.agroParseDateString(dateString);
                            if (parsedDate != null) {
                                date = parsedDate;
                            }
                        }
                    }
                }

                // Built only to measure distance with Location.distanceTo; the provider string is
                // not used.
                Location location = new Location("");
                location.setLatitude(lat);
                location.setLongitude(lon);
                location.setAltitude(altitude);

                if (lastLocation == null){
                    lastLocation = location;
                } else {
                    float distanceM = lastLocation.distanceTo(location);
                    if (distanceM > DISTANCE_THRESHOLD_M ){
                        disstanceM += distanceM;
                        lastLocation = location;
                    }
                }

                // Every point is kept, including those skipped by the distance filter, so the
                // drawn path keeps full resolution. fromLngLat takes longitude first.
                Point trackPoint = Point.fromLngLat(lon, lat, altitude);
                trackPoints.add(trackPoint);
                trackPointDates.add(date);
            }

            durationSecs = 0;
            // Duration stays 0 unless there are at least 3 points. Real times give whole seconds,
            // for example 10:00:00 to 10:30:15 gives 1815. When the first and last times are equal
            // or run backwards, as when all points share defaultDate, the point count is used, so
            // 500 untimed points give 500.
            if (trackPointDates.size() > 2){
                long firstTime = trackPointDates.get(0).getTime();
                long lastTime = trackPointDates.get(trackPointDates.size()-1).getTime();
                if (firstTime != lastTime && lastTime >= firstTime){
                    durationSecs = (lastTime - firstTime)/1000;
                } else {
                    durationSecs = trackPoints.size();
                }
            }
            // Reached only when no exception was thrown above, so success and failure each signal
            // exactly once.
            emitter.onComplete();
    }

    /**
     * No progress hiding is needed here; the worker's doFinally does it.
     */
    private void showImportError(Throwable throwable) {
        Timber.e(throwable, "Error parsing GPX file");
        String title = getString(R.string.gpx_invalid_alert_title);
        String message = getString(R.string.gpx_invalid_alert_msg);
        String ok = getString(R.string.ok);
        ReverDialog.showAlertDialog(this, title, message, ok, null, new GpxDialogFinishOnDismissClick(this), null, true);
    }


    private void onImportDone(){
        // Must be set before showPath, whose guard checks it.
        gpxReady = true;
        showPath();
        binding.tvStats2.setText(String.format(
                getResources().getString(R.string.gpx_stats2),
                MetricsHelper.convertDuration(durationSecs),
                metricsHelper.convertDistance(disstanceM),
                metricsHelper.getDistanceUnit()));
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending results, so consumers never touch views of a destroyed activity.
        compositeDisposable.dispose();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is set up through a loaded callback that holds this activity and the map, not
        // directly in onMapReady.
        googleMap.setOnMapLoadedCallback(new GpxMapLoadedCallback(this, googleMap));
    }

    private void initMap(GoogleMap googleMap){
        // Storing the map satisfies the other half of showPath's guard.
        this.googleMap = googleMap;
        googleDrawingPathManager = new GoogleDrawingPathManager(this, googleMap);
        this.googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        // Covers the case where parsing finished before the map loaded.
        showPath();
    }

    private void showPath() {
        if (!gpxReady || googleMap == null) return;

        googleDrawingPathManager.setTrackPoints(trackPoints);
        googleDrawingPathManager.setWayPoints(wayPoints);
        googleDrawingPathManager.drawPath();
        googleDrawingPathManager.drawWayPoints();
        // Bounds are rebuilt from both the path and the waypoints before centring, so the camera
        // fits the whole route and its markers.
        googleDrawingPathManager.clearBounds();
        googleDrawingPathManager.addPathToBounds();
        googleDrawingPathManager.addWayPointsToBounds();
        googleDrawingPathManager.centerOnBounds();
    }

    private void openRideIt(View view){
        // The snapshot must be written before the intent starts, since the next screen reads it
        // through the static getters. finish keeps this screen off the back stack.
        s_wayPoints = wayPoints;
        s_trackPoints = trackPoints;
        s_trackPointDates = trackPointDates;
        s_durationSecs = durationSecs;
        s_disstanceM = disstanceM;
        Intent intent = RideItActivity.Companion.newIntentForImport(this);
        startActivity(intent);
        finish();
    }

    private void saveAs(View view){
        saveRideAs();
    }
    private void saveRideAs(){
        s_wayPoints = wayPoints;
        s_trackPoints = trackPoints;
        s_trackPointDates = trackPointDates;
        s_durationSecs = durationSecs;
        s_disstanceM = disstanceM;
        // Started for a result so onActivityResult can close this screen or open the saved ride.
        Intent intent = SaveRideActivity.newImportIntent(this);
        startActivityForResult(intent, RequestCodes.SAVE_RIDE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestCodes.SAVE_RIDE_REQUEST_CODE){
            if (resultCode == ResultCodes.RESULT_SAVE) {
                // finish does not stop this method, so the details screen can still be started
                // below.
                finish();
                if (data.getBooleanExtra("showDetails", false)) {
                    long rideId = data.getLongExtra("rideId", 0);
                    long localRideId = data.getLongExtra("localRideId", 0);
                    long userId = 0;
                    float score = Float.NaN;
                    // A remote rideId above 0 takes priority; otherwise a local id opens details
                    // with user id 0 and a NaN score. If neither id is above 0, nothing is opened.
                    if (rideId > 0){
                        startActivity(RideDetailsActivity.newIntent(this, rideId));
                    } else if (localRideId > 0){
                        startActivity(RideDetailsActivity.newIntent(this, userId, localRideId, 0L, score));
                    }
                }
            } else if (resultCode == ResultCodes.RESULT_DELETE){
                finish();
            }
        }
    }

    /**
     * These return the last snapshot written by any instance; before the first hand-off they are
     * the initial empty lists and zero totals.
     */
    public static List<WayPoint> getWayPoints(){
        return s_wayPoints;
    }
    public static List<Point> getTrackPoints(){
        return s_trackPoints;
    }
    public static List<Date> getTrackPointDates(){
        return s_trackPointDates;
    }
    public static long getDurationSecs(){
        return s_durationSecs;
    }
    public static float getDistanceM(){
        return s_disstanceM;
    }

    // Static entry points of the listener and Rx helper classes (app.garmerel.listeners).
    public static void onBackClicked(ImportGPXActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onRideItClicked(ImportGPXActivity activity, View view) {
        activity.openRideIt(view);
    }

    public static void onSaveAsClicked(ImportGPXActivity activity, View view) {
        activity.saveAs(view);
    }

    /**
     * Returns the two NodeLists as an Object so the callable helper can pass them along untyped.
     */
    public static Object loadGpxLists(ImportGPXActivity activity) throws Exception {
        return activity.readNodeLists();
    }

    public static void showProgressOnSubscribe(ImportGPXActivity activity, Disposable disposable) {
        activity.showProgressDialog(null);
    }

    /** The progress dialog stays up until the worker's doFinally hides it. */
    @SuppressWarnings("unchecked")
    public static void validateNodeLists(ImportGPXActivity activity, List nodeLists) {
        activity.checkNodeLists((List<NodeList>) nodeLists);
    }

    public static void showImportError(ImportGPXActivity activity, Throwable throwable) {
        activity.showParseError(throwable);
    }

    public static void showWorkerError(ImportGPXActivity activity, Throwable throwable) {
        activity.showImportError(throwable);
    }

    public static void finishOnDialogOk(ImportGPXActivity activity, DialogInterface dialog, int which) {
        activity.finish();
    }

    public static void finishOnDismiss(ImportGPXActivity activity, DialogInterface dialog, int which) {
        activity.finish();
    }

    public static void closeOnDialogDismiss(ImportGPXActivity activity, DialogInterface dialog, int which) {
        activity.dismissAndFinish(dialog, which);
    }

    public static void finishOnCancel(ImportGPXActivity activity, DialogInterface dialog, int which) {
        activity.cancelAndFinish(dialog, which);
    }

    /**
     * The static helpers take track nodes before waypoint nodes, while the private methods take
     * waypoints first; the swap here keeps each list in its right place.
     */
    public static void importWithConfirm(ImportGPXActivity activity, NodeList trackNodes, NodeList waypointNodes, DialogInterface dialog, int which) {
        activity.confirmImport(waypointNodes, trackNodes, dialog, which);
    }

    /**
     * Same argument swap as importWithConfirm; parseNodes runs on the io thread chosen in
     * importGpxWorker.
     */
    public static void parseGpxNodes(ImportGPXActivity activity, NodeList trackNodes, NodeList waypointNodes, CompletableEmitter emitter) {
        activity.parseNodes(waypointNodes, trackNodes, emitter);
    }

    public static void runImportDone(ImportGPXActivity activity) {
        activity.onImportDone();
    }

    public static void setupMap(ImportGPXActivity activity, GoogleMap map) {
        activity.initMap(map);
    }
}
