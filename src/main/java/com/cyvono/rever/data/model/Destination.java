/*
 * Describes a navigation target whose kind is chosen by destinationType: a coordinate or marker at
 * lat and lng, or a path to follow given as WayPoints plus a path id. The first constructor fills
 * the point fields and takes the type from the caller. The second fixes the type to path, leaving
 * lat and lng at 0 and distanceTo null. isFromOrigin starts true and changes only through
 * setIsFromOrigin.
 */
package com.cyvono.rever.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Destination implements Serializable {
    // destination type
    public static final int DESTINATION_TYPE_BY_COORDINATE = 0;
    public static final int DESTINATION_TYPE_BY_PATH = 1;
    public static final int DESTINATION_TYPE_BY_MARKER = 2;


    // destination type data
    private int destinationType;

    // display text and coordinate data
    private String text;
    private String distanceTo;
    private String name;
    private double lat;
    private double lng;

    // only for path
    private long followPathId;
    /**
     * Starts empty, so point destinations return an empty list rather than null; the path
     * constructor replaces it with the caller's list.
     */
    private List<WayPoint> destinationPoints = new ArrayList<>();

    // common data
    private boolean isFromOrigin = true;

    public Destination(String name, String text, String distanceTo, double lat, double lng, int destinationType) {
        this.name = name;
        this.text = text;
        this.distanceTo = distanceTo;
        this.lat = lat;
        this.lng = lng;
        this.destinationType = destinationType;
        // A point destination follows no path, so followPathId is 0.
        this.followPathId = 0;
        this.isFromOrigin = true;
    }

    public Destination(String text, List<WayPoint> destinationPoints, long followPathId) {
        this.text = text;
        this.name = "";
        this.followPathId = followPathId;
        this.isFromOrigin = true;
        this.destinationPoints = destinationPoints;
        this.destinationType = DESTINATION_TYPE_BY_PATH;
    }

    public List<WayPoint> getDestinationPoints() {
        return destinationPoints;
    }

    public int getDestinationType() {
        return destinationType;
    }

    public String getDistanceTo() {
        return distanceTo;
    }

    public long getFollowPathId() {
        return followPathId;
    }

    public boolean getIsFromOrigin() {
        return isFromOrigin;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public void setFollowPathId(long followPathId) {
        this.followPathId = followPathId;
    }

    public void setIsFromOrigin(boolean fromOrigin) {
        isFromOrigin = fromOrigin;
    }
}
