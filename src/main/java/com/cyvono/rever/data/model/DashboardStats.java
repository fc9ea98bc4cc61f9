/*
 * Carries summary statistics mapped from snake_case JSON keys, with a getter and a setter for each
 * field. The stats cover average and total distance, total route count and two time strings.
 * Serializable lets an instance be passed through Java serialization, for example as an Android
 * Intent extra.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DashboardStats implements Serializable {
    @SerializedName("average_distance")
    private float averageDistance;
    /**
     * Unit labels arrive as separate strings from the server, so the float distances and their
     * units must be paired by the caller for display.
     */
    @SerializedName("distance_units")
    private String distanceUnits;
    @SerializedName("total_distance")
    private float totalDistance;
    @SerializedName("total_routes")
    private long totalRoutes;
    /**
     * Time totals come already formatted as strings, in a full form and a short form, and are
     * never parsed here.
     */
    @SerializedName("total_time")
    private String totalTime;
    @SerializedName("total_time_short")
    private String totalTimeShort;
    @SerializedName("velocity_units")
    private String velocityUnits;

    public float getAverageDistance() {
        return averageDistance;
    }

    public String getDistanceUnits() {
        return distanceUnits;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public long getTotalRoutes() {
        return totalRoutes;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getTotalTimeShort() {
        return totalTimeShort;
    }

    public String getVelocityUnits() {
        return velocityUnits;
    }

    public void setAverageDistance(float averageDistance) {
        this.averageDistance = averageDistance;
    }

    public void setDistanceUnits(String distanceUnits) {
        this.distanceUnits = distanceUnits;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalRoutes(long totalRoutes) {
        this.totalRoutes = totalRoutes;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalTimeShort(String totalTimeShort) {
        this.totalTimeShort = totalTimeShort;
    }

    public void setVelocityUnits(String velocityUnits) {
        this.velocityUnits = velocityUnits;
    }
}
