/*
 * Mutable carrier for one ride being shared. The constructor fixes the ride's id, title,
 * description, distance, duration, average speed and selected image, and these have only getters
 * afterwards. Creation date, bike and surface types, the two bitmaps and the share file are
 * attached later through setters. Until they are set, the object references read as null and the
 * two int types read as 0.
 */
package com.cyvono.rever.data.model;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Date;

public class ShareSelectedRideData {

    private long rideId;
    private String rideTitle;
    private String rideDescription;
    private double rideDistance;
    private long rideDuration;
    private String selectedImage;
    private Date createdAt;
    /**
     * Left at 0 until setBikeType is called.
     */
    private int bikeType;
    private int surfaceType;
    /**
     * Stays null until setBikeTypeBitmap is called, so readers must handle a missing image.
     */
    private Bitmap bikeTypeBitmap = null;
    private float avgSpeed;
    /**
     * Null until setShareFile runs, so getShareFile returns null before that rather than a file.
     */
    private File shareFile = null;
    private Bitmap bitmap;


    public ShareSelectedRideData(long rideId, String rideTitle, String rideDescription, double rideDistance, long rideDuration, float avgSpeed, String selectedImage) {
        this.rideId = rideId;
        this.rideTitle = rideTitle;
        this.rideDescription = rideDescription;
        this.rideDistance = rideDistance;
        this.rideDuration = rideDuration;
        this.avgSpeed = avgSpeed;
        this.selectedImage = selectedImage;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public int getBikeType() {
        return bikeType;
    }

    public Bitmap getBikeTypeBitmap() {
        return bikeTypeBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getRideDescription() {
        return rideDescription;
    }

    public double getRideDistance() {
        return rideDistance;
    }

    public long getRideDuration() {
        return rideDuration;
    }

    public long getRideId() {
        return rideId;
    }

    public String getRideTitle() {
        return rideTitle;
    }

    public String getSelectedImage() {
        return selectedImage;
    }

    public File getShareFile() {
        return shareFile;
    }

    public int getSurfaceType() {
        return surfaceType;
    }

    public void setBikeType(int bikeType) {
        this.bikeType = bikeType;
    }

    public void setBikeTypeBitmap(Bitmap bikeTypeBitmap) {
        this.bikeTypeBitmap = bikeTypeBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setShareFile(File shareFile) {
        this.shareFile = shareFile;
    }

    public void setSurfaceType(int surfaceType) {
        this.surfaceType = surfaceType;
    }
}
