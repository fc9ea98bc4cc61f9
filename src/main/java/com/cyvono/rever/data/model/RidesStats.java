/*
 * Serializable holder for ride statistics: a list of label/value entries plus a Summary whose
 * fields carry the JSON names total_distance, total_rides and total_time.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RidesStats implements Serializable {
    /**
     * Starts as an empty list, so a new instance can be iterated without a null check.
     */
    public List<StatEntry> stats = new ArrayList<>();
    public Summary summary;

    public static class Summary implements Serializable {
        @SerializedName("total_distance")
        public float totalDistance;
        @SerializedName("total_rides")
        public int totalRides;
        @SerializedName("total_time")
        public long totalTime;
    }

    public static class StatEntry implements Serializable {
        public String label;
        public float value;
    }
}
