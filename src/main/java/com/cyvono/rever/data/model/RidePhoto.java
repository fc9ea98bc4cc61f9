/*
 * Describes one ride photo for Gson and Parcel transfer, and turns a local image into an upload
 * body. The Parcel form carries only rideId, caption, remoteId and image, in that order, so url,
 * time, position and uploaded are lost when a photo crosses a Parcel. generateImageFile writes a
 * scaled, rotated copy of the image at url into a new file, sets the caption to that file's name
 * and wraps the file as a JPEG RequestBody.
 */
package com.cyvono.rever.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.util.Log;
import com.google.gson.annotations.SerializedName;
import com.cyvono.rever.data.gson.ExcludeFromSerialization;
import com.cyvono.rever.utils.FileStorage;
import com.cyvono.rever.utils.ImageUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RidePhoto implements Parcelable {

    public static final String TAKEN_PHOTO_TYPE = "takenPhotoType";
    public static final String CHOOSED_PHOTO_TYPE = "choosedPhotoType";
    public static final String LCV = "1." + "fuji";

    /**
     * Path of the source image read by generateImageFile; it is not written to the Parcel.
     */
    @ExcludeFromSerialization
    public String url;
    public String caption;
    public String time;
    @ExcludeFromSerialization
    @SerializedName("route_id")
    public long rideId;
    public double[] position;

    @ExcludeFromSerialization
    @SerializedName("id")
    protected long remoteId;

    protected boolean uploaded;

    /**
     * Server image with big and small variants; its presence alone makes isOnServer true.
     */
    private RemoteImage image;

    public static final Creator<RidePhoto> CREATOR = new Creator<RidePhoto>() {
        @Override
        public RidePhoto createFromParcel(Parcel in) {
            return new RidePhoto(in);
        }

        @Override
        public RidePhoto[] newArray(int size) {
            return new RidePhoto[size];
        }
    };

    public RidePhoto() {
    }

    /**
     * Reads in the exact order writeToParcel writes; changing one without the other shifts every
     * later value.
     */
    protected RidePhoto(Parcel in) {
        rideId = in.readLong();
        caption = in.readString();
        remoteId = in.readLong();
        image = in.readParcelable(RemoteImage.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(rideId);
        dest.writeString(caption);
        dest.writeLong(remoteId);
        dest.writeParcelable(image, flags);
    }

    /**
     * Returns null if a new file can't be made or scaling fails, and the caption stays unchanged
     * in both cases. The caller's imageGpsInfo is filled from the saved file only when both it and
     * the scaling result are non-null.
     */
    public RequestBody generateImageFile(final ImageUtils.ImageGpsInfo imageGpsInfo) {
        final File imageFile;
        try {
            imageFile = FileStorage.getNewRidePhotoFile();
        } catch (IOException | SecurityException e) {
            Log.e(getClass().getSimpleName(), "Error generating image path", e);
            return null;
        }

        try {
            // scale down and rotate the image into the new file
            final ImageUtils.ImageGpsInfo imageGpsInfoFileSave = ImageUtils.scaleDownAndRotate(this.url, imageFile);
            // pass GPS info from the used image
            if (imageGpsInfo != null && imageGpsInfoFileSave != null) imageGpsInfo.copyFrom(imageGpsInfoFileSave);
        } catch (IOException | SecurityException e) {
            Log.e(getClass().getSimpleName(), "Error calling scaleDownAndRotate()", e);
            return null;
        }

        this.caption = imageFile.getName();
        return RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
    }

    public String getBigImage() {
        // Gives an empty string instead of null when there is no server image, as getSmallImage
        // does.
        return image != null ? image.getBig() : "";
    }

    public String getSmallImage() {
        return image != null ? image.getSmall() : "";
    }

    public boolean isOnServer() {
        return image != null;
    }

    public long getRemoteId() {
        return remoteId;
    }
}
