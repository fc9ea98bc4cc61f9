/*
 * Immutable snapshot of ride metrics that can pass through a Parcel. Values are set only by the
 * public constructor or read back from a Parcel. The Parcel layout is the auto-pause flag byte
 * first, then distance, time, speed, max speed, average speed and altitude.
 */
package com.cyvono.rever.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RideStats implements Parcelable {
    private double distance;
    private long time;
    private float speed;
    private float maxSpeed;
    private float avgSpeed;
    private double altitude;
    /**
     * The false default is always overwritten, either by the constructor argument or by the Parcel
     * byte.
     */
    private boolean isAutoPauseEnabled = false;

    public RideStats(double distance, long time, float speed, float maxSpeed, float avgSpeed, double altitude, boolean isAutoPauseEnabled) {
        this.distance = distance;
        this.time = time;
        this.speed = speed;
        this.maxSpeed = maxSpeed;
        this.avgSpeed = avgSpeed;
        this.altitude = altitude;
        this.isAutoPauseEnabled = isAutoPauseEnabled;
    }

    private RideStats(Parcel in) {
        // Reads in writeToParcel's order with the flag first; any non-zero byte counts as true.
        isAutoPauseEnabled = in.readByte() != 0;
        distance = in.readDouble();
        time = in.readLong();
        speed = in.readFloat();
        maxSpeed = in.readFloat();
        avgSpeed = in.readFloat();
        altitude = in.readDouble();
    }

    public double getDistance() {
        return distance;
    }

    public long getTime() {
        return time;
    }

    public float getSpeed() {
        return speed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public double getAltitude() {
        return altitude;
    }

    /**
     * Returns the flag given to the constructor as isAutoPauseEnabled.
     */
    public boolean isAutoPauseActivated() {
        return isAutoPauseEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isAutoPauseEnabled ? 1 : 0));
        dest.writeDouble(distance);
        dest.writeLong(time);
        dest.writeFloat(speed);
        dest.writeFloat(maxSpeed);
        dest.writeFloat(avgSpeed);
        dest.writeDouble(altitude);
    }

    public static final Creator<RideStats> CREATOR = new Creator<RideStats>() {
        @Override
        public RideStats createFromParcel(Parcel in) {
            return new RideStats(in);
        }

        @Override
        public RideStats[] newArray(int size) {
            return new RideStats[size];
        }
    };
}
