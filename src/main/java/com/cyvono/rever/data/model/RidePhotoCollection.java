/*
 * Wraps a ride's photo list, filled by Gson from the route_photos key and written to a Parcel as a
 * typed list of RidePhoto.
 */
package com.cyvono.rever.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RidePhotoCollection implements Parcelable {

    @SerializedName("route_photos")
    private ArrayList<RidePhoto> ridePhotos;

    public static final Creator<RidePhotoCollection> CREATOR = new Creator<RidePhotoCollection>() {
        @Override
        public RidePhotoCollection createFromParcel(Parcel in) {
            return new RidePhotoCollection(in);
        }

        @Override
        public RidePhotoCollection[] newArray(int size) {
            return new RidePhotoCollection[size];
        }
    };

    /**
     * Starts with an empty list, so size, get and getRidePhotos work on a new object.
     */
    public RidePhotoCollection() {
        ridePhotos = new ArrayList<>();
    }

    /**
     * Rebuilds the list through RidePhoto.CREATOR, matching the writeTypedList call in
     * writeToParcel.
     */
    private RidePhotoCollection(Parcel in) {
        ridePhotos = in.createTypedArrayList(RidePhoto.CREATOR);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size() minus 1.
     */
    public RidePhoto get(int index){
        return ridePhotos.get(index);
    }

    public ArrayList<RidePhoto> getRidePhotos(){
        return ridePhotos;
    }

    /**
     * Reports 0 for a null list, unlike get and getRidePhotos, which do not guard against null.
     */
    public int size() {
        if (ridePhotos == null) {
            return 0;
        }
        return ridePhotos.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ridePhotos);
    }

}
