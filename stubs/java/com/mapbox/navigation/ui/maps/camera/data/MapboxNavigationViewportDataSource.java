// Stand-in for com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource (Mapbox Navigation SDK v2):
// computes the following camera (on the rider, heading up) and the overview camera (the rest of the route) from the
// location and route fed to it.
package com.mapbox.navigation.ui.maps.camera.data;

import android.location.Location;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.MapboxMap;
import com.mapbox.navigation.base.route.NavigationRoute;
import com.mapbox.navigation.base.trip.model.RouteProgress;
import com.mapbox.navigation.base.utils.DecodeUtils;
import com.mapbox.navigation.base.utils.NavMath;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class MapboxNavigationViewportDataSource {
    private static final double FOLLOWING_ZOOM = 16.35, FREE_ZOOM = 15.0, FOLLOWING_PITCH = 45.0, OVERVIEW_MAX_ZOOM = 16.35;
    private final MapboxMap mapboxMap;
    private final CopyOnWriteArraySet<ViewportDataSourceUpdateObserver> observers = new CopyOnWriteArraySet<>();
    private EdgeInsets followingPadding = new EdgeInsets(0, 0, 0, 0), overviewPadding = new EdgeInsets(0, 0, 0, 0);
    private Location location;
    private List<Point> routePoints = Collections.emptyList(), extraPoints = Collections.emptyList();
    private double traveled;
    private Double zoomOverride;
    private ViewportData data;

    public MapboxNavigationViewportDataSource(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        CameraState s = mapboxMap.getCameraState();
        CameraOptions now = new CameraOptions.Builder().center(s.getCenter()).zoom(s.getZoom()).build();
        data = new ViewportData(now, now);
    }

    public EdgeInsets getFollowingPadding() { return followingPadding; }
    public void setFollowingPadding(EdgeInsets padding) { followingPadding = padding; }
    public EdgeInsets getOverviewPadding() { return overviewPadding; }
    public void setOverviewPadding(EdgeInsets padding) { overviewPadding = padding; }
    public ViewportData getViewportData() { return data; }

    public void onLocationChanged(Location location) { this.location = location; }
    public void onRouteChanged(NavigationRoute route) { onRouteChanged(route.getDirectionsRoute()); }
    public void onRouteChanged(DirectionsRoute route) { routePoints = DecodeUtils.completeGeometryToPoints(route); traveled = 0; }
    public void onRouteProgressChanged(RouteProgress routeProgress) { traveled = routeProgress.getDistanceTraveled(); }
    public void clearRouteData() { routePoints = Collections.emptyList(); traveled = 0; }
    public void additionalPointsToFrameForOverview(List<Point> points) { extraPoints = points; }
    public void followingZoomPropertyOverride(Double zoom) { zoomOverride = zoom; }
    public void clearFollowingOverrides() { zoomOverride = null; }

    public void registerUpdateObserver(ViewportDataSourceUpdateObserver observer) {
        observers.add(observer);
        observer.viewportDataSourceUpdated(data);
    }

    public void unregisterUpdateObserver(ViewportDataSourceUpdateObserver observer) { observers.remove(observer); }

    /** Recomputes both cameras and tells the registered observers (the navigation camera). */
    public void evaluate() {
        Point here = location == null ? null : Point.fromLngLat(location.getLongitude(), location.getLatitude());
        boolean route = !routePoints.isEmpty();
        CameraOptions following = new CameraOptions.Builder()
                .center(here != null ? here : mapboxMap.getCameraState().getCenter())
                .zoom(zoomOverride != null ? zoomOverride : route ? FOLLOWING_ZOOM : FREE_ZOOM)
                .bearing(location != null && location.hasBearing() ? (double) location.getBearing() : 0.0)
                .pitch(route ? FOLLOWING_PITCH : 0.0)
                .padding(followingPadding)
                .build();
        List<Point> frame = new ArrayList<>(route ? NavMath.INSTANCE.slice(routePoints, traveled, Double.MAX_VALUE) : Collections.emptyList());
        frame.addAll(extraPoints);
        if (here != null) frame.add(here);
        CameraOptions overview;
        if (frame.size() > 1) {
            CameraOptions c = mapboxMap.cameraForCoordinates(frame, overviewPadding, 0.0, 0.0);
            overview = c.toBuilder().zoom(Math.min(c.getZoom() != null ? c.getZoom() : OVERVIEW_MAX_ZOOM, OVERVIEW_MAX_ZOOM)).padding(overviewPadding).build();
        } else {
            overview = following.toBuilder().bearing(0.0).pitch(0.0).padding(overviewPadding).build();
        }
        data = new ViewportData(following, overview);
        for (ViewportDataSourceUpdateObserver o : observers) o.viewportDataSourceUpdated(data);
    }
}
