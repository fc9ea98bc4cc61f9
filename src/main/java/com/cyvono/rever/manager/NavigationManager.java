package com.cyvono.rever.manager;

import androidx.annotation.NonNull;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.navigation.base.route.NavigationRoute;
import com.cyvono.rever.data.model.Destination;
import com.cyvono.rever.data.model.WayPoint;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the destination being routed to from the direction details panel and the route found
 * for it, and tells its observers each time that state changes. A destination picked on the map
 * starts a planned ride; every further pick adds a stop to it.
 */
public class NavigationManager implements NavigationHelper.RouteListener {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_DESTINATION = 1;
    public static final int STATUS_ORIGIN = 2;
    public static final int STATUS_ROUTING = 3;
    public static final int STATUS_ROUTE = 4;
    public static final int STATUS_CLOSED = 5;

    private static NavigationManager instance;

    private final BehaviorSubject<NavigationStatus> statusSubject = BehaviorSubject.create();
    private NavigationStatus status = new NavigationStatus(STATUS_NONE, null, null);
    private WayPoint origin;
    private NavigationHelper.RouteListener pendingRouteListener;
    private boolean avoidHighways;
    private boolean avoidTolls;

    private NavigationManager() {
        statusSubject.onNext(status);
    }

    public static synchronized NavigationManager getInstance() {
        if (instance == null) {
            instance = new NavigationManager();
        }
        return instance;
    }

    public Observable<NavigationStatus> getNavigationStatusObservable() {
        return statusSubject;
    }

    public NavigationStatus getCurrentNavigationStatus() {
        return status;
    }

    public boolean getAvoidHighways() {
        return avoidHighways;
    }

    public void setAvoidHighways(boolean avoidHighways) {
        this.avoidHighways = avoidHighways;
    }

    public boolean getAvoidTolls() {
        return avoidTolls;
    }

    public void setAvoidTolls(boolean avoidTolls) {
        this.avoidTolls = avoidTolls;
    }

    public boolean isPlanningRide() {
        Destination destination = status.getDestination();
        return destination != null && destination.getDestinationType() == Destination.DESTINATION_TYPE_BY_PATH;
    }

    public void addDestination(LatLng location) {
        if (location == null) {
            return;
        }
        Destination destination = status.getDestination();
        List<WayPoint> points = destination != null ? new ArrayList<>(destination.getDestinationPoints()) : new ArrayList<>();
        points.add(new WayPoint(null, location.getLatitude(), location.getLongitude(), null));
        setStatus(STATUS_DESTINATION, new Destination("", points, 0), null);
    }

    public void setOrigin(double lat, double lng) {
        origin = new WayPoint(null, lat, lng, null);
        if (status.getDestination() != null) {
            setStatus(STATUS_ORIGIN, status.getDestination(), status.getDirectionsRoute());
        }
    }

    // Asks for a route from the origin through the destination's stops.
    public void drawDirection() {
        Destination destination = status.getDestination();
        if (destination == null || destination.getDestinationPoints().isEmpty()) {
            return;
        }
        List<WayPoint> wayPoints = new ArrayList<>();
        if (origin != null) {
            wayPoints.add(origin);
        }
        wayPoints.addAll(destination.getDestinationPoints());
        setStatus(STATUS_ROUTING, destination, null);
        NavigationHelper.RouteListener listener = new NavigationHelper.RouteListener() {
            @Override
            public void onRouteReceived(@NonNull List<WayPoint> wayPoints, @NonNull DirectionsRoute route) {
                if (isPendingRoute(this)) {
                    NavigationManager.this.onRouteReceived(wayPoints, route);
                }
            }

            @Override
            public void onRouteReceived(@NonNull List<WayPoint> wayPoints, @NonNull NavigationRoute route) {
                if (isPendingRoute(this)) {
                    NavigationManager.this.onRouteReceived(wayPoints, route);
                }
            }

            @Override
            public void onRouteFailed(String message) {
                if (isPendingRoute(this)) {
                    NavigationManager.this.onRouteFailed(message);
                }
            }
        };
        pendingRouteListener = listener;
        NavigationHelper.INSTANCE.getRoute(origin == null, wayPoints, listener, false, avoidHighways, avoidTolls, false, false, false);
    }

    private boolean isPendingRoute(NavigationHelper.RouteListener listener) {
        return pendingRouteListener == listener && status.getStatusCode() == STATUS_ROUTING;
    }

    public void refreshRoute() {
        if (status.getDestination() != null) {
            drawDirection();
        }
    }

    public void deleteWayPoint(int index) {
        Destination destination = status.getDestination();
        if (destination == null || index < 0 || index >= destination.getDestinationPoints().size()) {
            return;
        }
        List<WayPoint> points = new ArrayList<>(destination.getDestinationPoints());
        points.remove(index);
        if (points.isEmpty()) {
            closeDestination();
            return;
        }
        setStatus(STATUS_DESTINATION, new Destination(destination.getText(), points, destination.getFollowPathId()), null);
        drawDirection();
    }

    public void closeDestination() {
        setStatus(STATUS_CLOSED, null, null);
        setStatus(STATUS_NONE, null, null);
    }

    public void notifyStatus() {
        statusSubject.onNext(status);
    }

    @Override
    public void onRouteReceived(@NonNull List<WayPoint> wayPoints, @NonNull DirectionsRoute route) {
        setStatus(STATUS_ROUTE, status.getDestination(), route);
    }

    @Override
    public void onRouteReceived(@NonNull List<WayPoint> wayPoints, @NonNull NavigationRoute route) {
        setStatus(STATUS_ROUTE, status.getDestination(), route.getDirectionsRoute());
    }

    @Override
    public void onRouteFailed(String message) {
        setStatus(STATUS_DESTINATION, status.getDestination(), null);
    }

    private void setStatus(int code, Destination destination, DirectionsRoute route) {
        status = new NavigationStatus(code, destination, route);
        statusSubject.onNext(status);
    }

    public static class NavigationStatus {
        private final int statusCode;
        private final Destination destination;
        private final DirectionsRoute directionsRoute;

        NavigationStatus(int statusCode, Destination destination, DirectionsRoute directionsRoute) {
            this.statusCode = statusCode;
            this.destination = destination;
            this.directionsRoute = directionsRoute;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public Destination getDestination() {
            return destination;
        }

        public DirectionsRoute getDirectionsRoute() {
            return directionsRoute;
        }

        // The kind of destination: by coordinate (0), along a path (1) or a map marker (2).
        public int getType() {
            return destination != null ? destination.getDestinationType() : Destination.DESTINATION_TYPE_BY_COORDINATE;
        }
    }
}
