/*
 * Draws ride routes on a Google map and frames the camera around them. The route comes from
 * setter-supplied lists: track points are preferred over geo points for the path and bounds, while
 * geo points drive the speed-coloured segments. The main path polyline options are built on the
 * computation scheduler and added to the map on the main thread. Map objects are stored so each
 * draw method can clear its previous output first. Bounds accumulate in a shared builder that is
 * built once on the first camera call and reused until clearBounds resets both.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.mapbox.geojson.Point;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.ui.ride_details.SpeedLineHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GoogleDrawingPathManager {

    /**
     * Camera padding in dp around the framed route, converted to pixels with the screen density
     * before use.
     */
    private static final float DEFAULT_BORDER_DP = 50;

    /**
     * Callback for drawPolyline, which hands the added polyline to the caller instead of keeping
     * it in this manager.
     */
    public interface PolylineListener {
        void onPolylineDrawn(Polyline polyline);
    }

    private Context context;
    private GoogleMap googleMap;
    /**
     * The three point lists start empty and are replaced by reference through the setters, so the
     * getters expose the caller's own lists.
     */
    private List<GeoPoint> geoPoints = new ArrayList<>();
    private List<Point> trackPoints = new ArrayList<>();
    private List<WayPoint> wayPoints = new ArrayList<>();
    private Polyline pathPolyline = null;
    private List<Marker> wayPointMarkers = new ArrayList<>();
    private List<Polyline> speedPolylines = new ArrayList<>();
    private SpeedLineHelper speedLineHelper = new SpeedLineHelper();
    /**
     * Cached result of boundsBuilder; once set, later include calls have no effect on the camera
     * until clearBounds rebuilds both.
     */
    private LatLngBounds bounds = null;
    LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
    /**
     * Subscription of the pending drawPath job, kept so a newer drawPath can dispose an older one
     * before it adds its polyline.
     */
    private Disposable drawPathDisposable = null;

    public GoogleDrawingPathManager(Context context, GoogleMap googleMap) {
        this.context = context;
        this.googleMap = googleMap;
        // Map initialization uses the application context; a failure is only logged, so
        // construction still succeeds.
        try {
            MapsInitializer.initialize(context.getApplicationContext());
        } catch (Exception e) {
            Timber.e(e, "Error initializing maps.");
        }
    }

    /**
     * The radius argument is used as the full width and height of the bitmap, so a value of 20
     * gives a 20-pixel-wide dot centred on the position.
     */
    public Marker addCircleMarker(int radius, LatLng position, int color) {
        return addMarker(makeCircleBitmapDescriptor(radius, color), position);
    }

    public Marker addMarker(BitmapDescriptor icon, LatLng position) {
        return googleMap.addMarker(
                new MarkerOptions()
                        .position(position)
                        .anchor(0.5f, 0.5f)
                        .icon(icon)
        );
    }

    /**
     * Adds every track point when any exist, otherwise every geo point; the two lists are never
     * both included.
     */
    public void addPathToBounds() {
        if (boundsBuilder == null ||
                ((trackPoints == null || trackPoints.isEmpty()) && (geoPoints == null || geoPoints.isEmpty()))) {
            return;
        }
        if (!trackPoints.isEmpty()) {
            for (Point point : trackPoints) {
                boundsBuilder.include(new LatLng(point.latitude(), point.longitude()));
            }
        } else {
            for (GeoPoint point : geoPoints) {
                boundsBuilder.include(new LatLng(point.lat, point.lng));
            }
        }
    }

    public void addPointToBounds(GeoPoint point) {
        if (boundsBuilder == null) {
            return;
        }
        boundsBuilder.include(new LatLng(point.lat, point.lng));
    }

    /**
     * Corners go northeast, southeast, southwest, northwest so the polygon ring traces the box
     * without crossing itself; a zero stroke width leaves only the fill.
     */
    public Polygon addRect(LatLngBounds bounds, int color) {
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.add(bounds.northeast);
        polygonOptions.add(new LatLng(bounds.southwest.latitude, bounds.northeast.longitude));
        polygonOptions.add(bounds.southwest);
        polygonOptions.add(new LatLng(bounds.northeast.latitude, bounds.southwest.longitude));
        polygonOptions.fillColor(color);
        polygonOptions.strokeWidth(0);
        return googleMap.addPolygon(polygonOptions);
    }

    public void addWayPointsToBounds() {
        if (boundsBuilder == null || wayPoints == null || wayPoints.isEmpty()) {
            return;
        }
        for (WayPoint wayPoint : wayPoints) {
            boundsBuilder.include(new LatLng(wayPoint.lat, wayPoint.lng));
        }
    }

    public void animateToBounds() {
        animateToBounds(DEFAULT_BORDER_DP);
    }

    /**
     * Builds bounds only if none are cached, then converts the border to pixels; for example, 50
     * dp at density 2.75 gives (int) 137.5 = 137 px. Any exception from building or animating,
     * such as an empty builder, is logged and the camera stays put.
     */
    public void animateToBounds(float borderDp) {
        if (boundsBuilder == null) {
            return;
        }
        try {
            if (bounds == null) {
                bounds = boundsBuilder.build();
            }
            int bounds_padding = (int) (borderDp * context.getResources().getDisplayMetrics().density);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, bounds_padding));
        } catch (Exception e) {
            Timber.e(e, "Error updating GPX Import map camera");
        }
    }

    public void centerOnBounds() {
        centerOnBounds(DEFAULT_BORDER_DP);
    }

    /**
     * Same bounds and padding handling as animateToBounds, but moves the camera at once with no
     * animation.
     */
    public void centerOnBounds(float borderDp) {
        if (boundsBuilder == null) {
            return;
        }
        try {
            if (bounds == null) {
                bounds = boundsBuilder.build();
            }
            int bounds_padding = (int) (borderDp * context.getResources().getDisplayMetrics().density);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, bounds_padding));
        } catch (Exception e) {
            Timber.e(e, "Error updating GPX Import map camera");
        }
    }

    /**
     * Both the cached bounds and the builder must be reset, since the camera methods reuse the
     * cached value while it is non-null.
     */
    public void clearBounds() {
        bounds = null;
        boundsBuilder = LatLngBounds.builder();
    }

    /**
     * Removing the polyline from the map and nulling the field lets drawPath start from no path
     * line.
     */
    public void clearPath() {
        if (pathPolyline != null) {
            pathPolyline.remove();
            pathPolyline = null;
        }
    }

    public void clearSpeedPath() {
        // Each speed segment is its own polyline, so all of them must be removed before the list
        // is emptied.
        for (Polyline polyline : speedPolylines) {
            polyline.remove();
        }
        speedPolylines.clear();
    }

    public void clearWayPoints() {
        for (Marker marker : wayPointMarkers) {
            marker.remove();
        }
        wayPointMarkers.clear();
    }

    /**
     * Creates a polyline with stroke width of 6 dp.
     *
     * @param color path color
     * @return polyline
     */
    public Polyline createPathPolyline(int color) {
        return googleMap.addPolyline(createPathPolylineOptions(color));
    }

    public PolylineOptions createPathPolylineOptions(int color) {
        return createPathPolylineOptions(color, 6);
    }

    /**
     * The width is scaled by display density to pixels, and round caps soften the ends of the
     * line.
     */
    public PolylineOptions createPathPolylineOptions(int color, float widthDP) {
        return new PolylineOptions()
                .color(color)
                .width(widthDP * context.getResources().getDisplayMetrics().density)
                .startCap(new RoundCap())
                .endCap(new RoundCap());
    }

    public void drawPath() {
        drawPath(ContextCompat.getColor(context, R.color.nav_blue));
    }

    /**
     * The old path is removed even when no points remain, so an empty route leaves the map without
     * a path line.
     */
    public void drawPath(int color) {
        clearPath();
        if ((trackPoints == null || trackPoints.isEmpty()) && (geoPoints == null || geoPoints.isEmpty())) {
            return;
        }

        // Disposing the previous job stops its result from adding a second polyline after this
        // call's clearPath has already run.
        if (drawPathDisposable != null && !drawPathDisposable.isDisposed()) {
            drawPathDisposable.dispose();
        }
        // The callable and the consumers receive this manager and the colour; the options are
        // built off the main thread, and the polyline is added on the main thread, where the map
        // is used.
        drawPathDisposable = Single.fromCallable(new GoogleDrawingPathCallable(this, color))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GoogleDrawingPathPolylineConsumer(this),
                        new GoogleDrawingPathErrorConsumer(this));
    }

    /**
     * The subscription goes into the caller's CompositeDisposable, so cancellation is left to the
     * caller, and the finished polyline reaches only the listener.
     */
    public void drawPolyline(List<GeoPoint> points, int color, float width, CompositeDisposable compositeDisposable, PolylineListener listener) {
        compositeDisposable.add(
                Single.fromCallable(() -> buildPolylineOptions(color, width, points))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GoogleDrawingPolylineConsumer(this, listener),
                                new GoogleDrawingPathFailureConsumer(this))
        );
    }

    public void drawSpeedPath() {
        clearSpeedPath();
        // Nothing is drawn when the helper's initialize returns false for the geo points.
        if (!speedLineHelper.initialize(geoPoints)) {
            return;
        }
        // One two-point polyline per consecutive pair, so n geo points give n - 1 segments, each
        // coloured by the helper's speed for index i.
        for (int i = 0; i < geoPoints.size() - 1; i++) {
            GeoPoint point1 = geoPoints.get(i);
            GeoPoint point2 = geoPoints.get(i + 1);
            double speed = speedLineHelper.getSpeed(i);
            PolylineOptions options = new PolylineOptions()
                    .color(speedLineHelper.getSegmentColor(speed))
                    .width(6 * context.getResources().getDisplayMetrics().density)
                    .startCap(new RoundCap())
                    .endCap(new RoundCap())
                    .add(new LatLng(point1.lat, point1.lng))
                    .add(new LatLng(point2.lat, point2.lng));
            speedPolylines.add(googleMap.addPolyline(options));
        }
    }

    public void drawWayPoints() {
        clearWayPoints();
        // With no waypoints, start and finish markers fall back to the first and last route point;
        // geo points are preferred here, unlike in the path and bounds code, where track points
        // take priority.
        if (wayPoints == null || wayPoints.isEmpty()) {
            LatLng startPoint = null;
            LatLng destinationPoint = null;
            if (geoPoints != null && !geoPoints.isEmpty()) {
                GeoPoint startGeo = geoPoints.get(0);
                startPoint = new LatLng(startGeo.lat, startGeo.lng);
                GeoPoint destinationGeo = geoPoints.get(geoPoints.size() - 1);
                destinationPoint = new LatLng(destinationGeo.lat, destinationGeo.lng);
            } else if (trackPoints != null && !trackPoints.isEmpty()) {
                final Point startPoint1 = trackPoints.get(0);
                startPoint = new LatLng(startPoint1.latitude(), startPoint1.longitude());
                final Point destinationPoint1 = trackPoints.get(trackPoints.size() - 1);
                destinationPoint = new LatLng(destinationPoint1.latitude(), destinationPoint1.longitude());
            }
            // Both ends come from the same non-empty list, so destinationPoint is set whenever
            // startPoint is.
            if (startPoint != null) {
                Marker startMarker = googleMap.addMarker(
                        new MarkerOptions()
                                .position(startPoint)
                                .title(context.getResources().getString(R.string.waypoint_start))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.nav_start_marker))
                                .anchor(0.5f, 1)
                );
                // Each marker's tag is its index in wayPointMarkers, which getWayPointIndex reads
                // back and selectWayPoint uses as a position.
                startMarker.setTag(wayPointMarkers.size());
                wayPointMarkers.add(startMarker);
                Marker destinationMarker = googleMap.addMarker(
                        new MarkerOptions()
                                .position(destinationPoint)
                                .title(context.getResources().getString(R.string.waypoint_finish))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.nav_end_marker))
                                .anchor(0.5f, 1)
                );
                destinationMarker.setTag(wayPointMarkers.size());
                wayPointMarkers.add(destinationMarker);
            }
            return;
        }
        // The base waypoint image is decoded once and copied for each intermediate marker, so each
        // number is drawn on its own copy.
        Bitmap waypointBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.orange_waypoint);
        Paint paint = new Paint();
        paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
        // The descent is negated, so adding it lifts the text baseline above the glyphs' lower
        // edge.
        int descent = (int) -paint.getFontMetrics().descent;
        for (int i = 0; i < wayPoints.size(); i++) {
            Marker marker;
            WayPoint wayPoint = wayPoints.get(i);
            // The first waypoint uses the start icon and the last uses the finish icon; with a
            // single waypoint only the start marker is drawn.
            if (i == 0) {
                marker = googleMap.addMarker(
                        new MarkerOptions()
                                .position(new LatLng(wayPoint.lat, wayPoint.lng))
                                .title(context.getResources().getString(R.string.waypoint_start))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.nav_start_marker))
                                .anchor(0.5f, 1)
                );
            } else if (i == wayPoints.size() - 1) {
                marker = googleMap.addMarker(
                        new MarkerOptions()
                                .position(new LatLng(wayPoint.lat, wayPoint.lng))
                                .title(context.getResources().getString(R.string.waypoint_finish))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.nav_end_marker))
                                .anchor(0.5f, 1)
                );
            } else {
                Bitmap myBitmap = waypointBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(myBitmap);
                Rect bounds = new Rect();
                // Intermediate waypoints are labelled with their list index, so the second
                // waypoint shows "1".
                String text = "" + i;
                paint.getTextBounds(text, 0, text.length(), bounds);
                float x = myBitmap.getWidth() / 2f;
                // The text is centred horizontally and its baseline is pushed down by half the
                // text height; for a 40x50 bitmap and 12-pixel-high text this gives x 20 and y 31
                // before the descent shift.
                float y = myBitmap.getHeight() / 2f + bounds.height() / 2f;
                canvas.drawText(text, Math.round(x), Math.round(y) + descent, paint);
                marker = googleMap.addMarker(
                        new MarkerOptions()
                                .position(new LatLng(wayPoint.lat, wayPoint.lng))
                                .title(wayPoint.title)
                                .icon(BitmapDescriptorFactory.fromBitmap(myBitmap))
                                .anchor(0.5f, 1)
                );
            }
            marker.setTag(wayPointMarkers.size());
            wayPointMarkers.add(marker);
        }
    }

    public List<GeoPoint> geoPoints() {
        return geoPoints;
    }

    /**
     * Draws a 100x10 gradient strip of vertical one-pixel lines, one per step from the helper's
     * minimum to maximum speed; for example, min 10 and max 30 give a step of 0.2, so column 50
     * uses the colour for speed 20.
     */
    public Bitmap getSpeedLegendBitmap() {
        Bitmap bm = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        double diff = (speedLineHelper.getMaxSpeed() - speedLineHelper.getMinSpeed()) / 100;
        for (int i = 0; i <= 100; i++) {
            double speed = speedLineHelper.getMinSpeed() + i * diff;
            paint.setColor(speedLineHelper.getSegmentColor(speed));
            canvas.drawLine(i, 0, i, 10, paint);
        }
        return bm;
    }

    public List<Point> getTrackPoints() {
        return trackPoints;
    }

    /**
     * The tag is the index set in drawWayPoints, cast back to an int.
     */
    public int getWayPointIndex(Marker marker) {
        return (int) marker.getTag();
    }

    public List<WayPoint> getWayPoints() {
        return wayPoints;
    }

    public BitmapDescriptor makeCircleBitmapDescriptor(int radius, int color) {
        Bitmap bitmap = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawOval(0, 0, radius, radius, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Out-of-range positions are ignored; otherwise only the chosen marker's info window is shown,
     * and the camera pans to it at the current zoom.
     */
    public void selectWayPoint(int position) {
        if (position < 0 || position >= wayPointMarkers.size()) {
            return;
        }
        for (int i = 0; i < wayPointMarkers.size(); i++) {
            Marker marker = wayPointMarkers.get(i);
            if (position == i) {
                marker.showInfoWindow();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                        CameraPosition.builder()
                                .target(marker.getPosition())
                                .zoom(googleMap.getCameraPosition().zoom)
                                .build()
                ));
            } else {
                marker.hideInfoWindow();
            }
        }
    }

    public void setGeoPoints(List<GeoPoint> geoPoints) {
        this.geoPoints = geoPoints;
    }

    public void setTrackPoints(List<Point> trackPoints) {
        this.trackPoints = trackPoints;
    }

    public void setWayPoints(List<WayPoint> wayPoints) {
        this.wayPoints = wayPoints;
    }

    /**
     * Static entry points that forward to this manager's private methods for the drawPath and
     * drawPolyline jobs, keeping those methods private.
     */
    static PolylineOptions callPath(GoogleDrawingPathManager manager, int color) {
        return manager.buildPathOptions(color);
    }

    static void onPolylineOptions(GoogleDrawingPathManager manager, PolylineOptions options) {
        manager.addPathPolyline(options);
    }

    static void onPathError(GoogleDrawingPathManager manager, Throwable throwable) {
        manager.logPathError(throwable);
    }

    static void onPolylineReady(GoogleDrawingPathManager manager, PolylineListener listener, PolylineOptions options) {
        manager.notifyPolylineDrawn(listener, options);
    }

    static void onPathFailure(GoogleDrawingPathManager manager, Throwable throwable) {
        manager.logPolylineError(throwable);
    }

    /**
     * Runs on the computation scheduler, reading trackPoints or geoPoints with the same precedence
     * as addPathToBounds.
     */
    private PolylineOptions buildPathOptions(int color) {
        PolylineOptions options = createPathPolylineOptions(color);
        if (!trackPoints.isEmpty()) {
            for (Point point : trackPoints) {
                options.add(new LatLng(point.latitude(), point.longitude()));
            }
        } else {
            for (GeoPoint point : geoPoints) {
                options.add(new LatLng(point.lat, point.lng));
            }
        }
        return options;
    }

    /**
     * The new polyline is stored, so a later clearPath or drawPath can remove it.
     */
    private void addPathPolyline(PolylineOptions options) {
        pathPolyline = googleMap.addPolyline(options);
    }

    private void logPathError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "Error drawing path.", throwable);
    }

    /**
     * Uses only the given points, not the manager's lists, so drawPolyline can draw extra lines
     * without touching the main path.
     */
    private PolylineOptions buildPolylineOptions(int color, float widthDP, List<GeoPoint> points) throws Exception {
        PolylineOptions options = createPathPolylineOptions(color, widthDP);
        for (GeoPoint point : points) {
            options.add(new LatLng(point.lat, point.lng));
        }
        return options;
    }

    private void notifyPolylineDrawn(PolylineListener listener, PolylineOptions options) {
        // The polyline is added to the map and passed to the listener without being stored here,
        // so the caller is responsible for removing it.
        listener.onPolylineDrawn(googleMap.addPolyline(options));
    }

    private void logPolylineError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "Error drawing polyline.", throwable);
    }
}
