/*
 * Holds one ride photo for the 3D scene: its file, position, time and thumbnail. It also has
 * fields filled in later, such as the index, nearest-match values and its 3D object.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.graphics.Bitmap;

import com.mapbox.geojson.Point;

import java.io.File;

import org.bribevik.android_3d_model_engine.model.Object3DData;

public class Ride3dPhoto {
    public File file;
    public Point latLng;
    public long time;
    public Bitmap thumbBmp;

    public int index;
    /**
     * These start at the largest values, so any measured difference or distance compares smaller.
     */
    public long timeDiff = Long.MAX_VALUE;
    public double distance = Double.MAX_VALUE;
    public long inTime;

    public Object3DData object3d;

    public Ride3dPhoto(File file, Point latLng, long time, Bitmap thumbBmp) {
        this.file = file;
        this.latLng = latLng;
        this.time = time;
        this.thumbBmp = thumbBmp;
    }

    /**
     * Copies file, position, time, thumbnail and index, and builds a new Object3DData from
     * object3d that uses Bitmap.createBitmap of the thumbnail. timeDiff, distance and inTime go
     * back to their initial values.
     */
    public Ride3dPhoto getCloneForVideo() {
        Ride3dPhoto clone = new Ride3dPhoto(file, latLng, time, thumbBmp);
        clone.index = index;
        clone.object3d = new Object3DData(object3d);
        clone.object3d.setBitmap(Bitmap.createBitmap(thumbBmp));
        return clone;
    }
}
