/*
 * Holds a ride's track points and waypoints; the waypoints can be replaced later, but the track
 * cannot.
 */
package com.cyvono.rever.data.model;

import java.util.List;

public class RidePath {

    private List<GeoPoint> ridePath;
    private List<WayPoint> wayPoints;

    public RidePath(List<GeoPoint> ridePath, List<WayPoint> wayPoints) {
        this.ridePath = ridePath;
        this.wayPoints = wayPoints;
    }

    public List<GeoPoint> getRidePoints() {
        return ridePath;
    }

    public List<WayPoint> getWayPoints() {
        return wayPoints;
    }

    /**
     * True only when both lists are null or empty; for example, a null track with one waypoint is
     * not empty.
     */
    public boolean isEmpty(){
        return (ridePath == null || ridePath.isEmpty()) && (wayPoints == null || wayPoints.isEmpty());
    }

    public void setWayPoints(List<WayPoint> wayPoints){
        this.wayPoints = wayPoints;
    }

}
