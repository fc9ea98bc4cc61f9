/*
 * Bundles a Ride with its track GeoPoints and WayPoints; all three references are final and stored
 * as given, so null or shared lists pass straight through.
 */
package com.cyvono.rever.data.model;

import java.util.List;

public class RideModel {

    private final Ride ride;
    private final List<GeoPoint> geoPoints;
    private final List<WayPoint> wayPoints;

    public RideModel(Ride ride, List<GeoPoint> geoPoints, List<WayPoint> wayPoints) {
        this.ride = ride;
        this.geoPoints = geoPoints;
        this.wayPoints = wayPoints;
    }

    public List<GeoPoint> getGeoPoints() {
        return this.geoPoints;
    }

    public Ride getRide() {
        return this.ride;
    }

    public List<WayPoint> getWayPoints() {
        return this.wayPoints;
    }
}
