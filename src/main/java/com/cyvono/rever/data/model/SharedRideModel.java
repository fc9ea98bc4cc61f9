/*
 * Read-only view of a shared ride: speed, a preformatted time string, distance, image URLs, a
 * photo list, remote id, title and description, duration in seconds and an ownership flag. Every
 * value is set by the constructor and read through getters. Only the route photo list can be
 * replaced afterwards.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class SharedRideModel {

    private float speed;
    private String time;
    private double distance;
    private String mapImageUrl;
    private String screenshotUrl;
    private ArrayList<String> routePhotos;
    private long remoteId;
    private String title;
    private String description;
    private long durationInSeconds;
    private boolean isMyRide;

    /**
     * The routePhotos list is stored as passed, so later changes the caller makes to it show
     * through getRoutePhotos.
     */
    public SharedRideModel(float speed, String time, double distance, String mapImageUrl,
                           String screenshotUrl, ArrayList<String> routePhotos, long remoteId,
                           String title, String description, long durationInSeconds, boolean isMyRide) {
        this.speed = speed;
        this.time = time;
        this.distance = distance;
        this.mapImageUrl = mapImageUrl;
        this.screenshotUrl = screenshotUrl;
        this.routePhotos = routePhotos;
        this.remoteId = remoteId;
        this.title = title;
        this.description = description;
        this.durationInSeconds = durationInSeconds;
        this.isMyRide = isMyRide;
    }

    public String getDescription() {
        return description;
    }

    public double getDistance() {
        return distance;
    }

    public long getDurationInSeconds() {
        return durationInSeconds;
    }

    public String getMapImageUrl() {
        return mapImageUrl;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public ArrayList<String> getRoutePhotos() {
        return routePhotos;
    }

    public String getScreenshotUrl() {
        return screenshotUrl;
    }

    public float getSpeed() {
        return speed;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMyRide() {
        return isMyRide;
    }

    /**
     * Copies the argument into a new ArrayList, so later edits to the caller's list do not reach
     * this model; null sets the photos to null, not to an empty list.
     */
    public void setRoutePhotos(ArrayList<String> routePhotos) {
        if (routePhotos == null) {
            this.routePhotos = null;
        } else {
            this.routePhotos = new ArrayList<>(routePhotos);
        }
    }
}
