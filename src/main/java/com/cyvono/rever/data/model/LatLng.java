package com.cyvono.rever.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plain coordinate of the app (not the map SDK's). Sent to the server as [lat, lng] by
 * LatLngSerializeAdapter and passed between screens as a Parcelable extra.
 */
public class LatLng implements Parcelable {
    private final double latitude;
    private final double longitude;
    private final double altitude;

    public LatLng(double latitude, double longitude) {
        this(latitude, longitude, 0);
    }

    public LatLng(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    protected LatLng(Parcel in) {
        this(in.readDouble(), in.readDouble(), in.readDouble());
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            return new LatLng(in);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    @Override
    public String toString() {
        return "LatLng(" + latitude + ", " + longitude + ")";
    }
}
