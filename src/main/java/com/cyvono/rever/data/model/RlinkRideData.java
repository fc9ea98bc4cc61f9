/*
 * Gson model whose points list comes from the JSON route_data field; Gson leaves it null when that
 * field is missing.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RlinkRideData {

    @SerializedName("route_data")
    private List<RLinkRidePointData> points;

    public List<RLinkRidePointData> getPoints() {
        return points;
    }

}
