package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One recorded point of an R-Link ride ("route_data" entries of RlinkRideData). date is ISO-8601.
 */
public class RLinkRidePointData {
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("altitude")
    private double altitude;
    @SerializedName("date")
    private String date;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double altitude() {
        return altitude;
    }

    public String getDate() {
        return date;
    }
}
