/*
 * Declares a stored privacy zone, a named circle given by lat, lon and a radius, which Gson can
 * also fill from JSON. Static helpers clear or list every stored zone.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Table(name = "PrivacyZone")
public class PrivacyZone extends Model implements Serializable {

    @Column(name = "name", defaultValue = "")
    public String name;

    /**
     * Gson fills this from the JSON key id. A zone built with the four-argument constructor keeps
     * 0.
     */
    @Column(name = "remoteId", defaultValue = "0")
    @SerializedName("id")
    public long remoteId = 0L;

    @Column(name = "lon", defaultValue = "0")
    @SerializedName("long")
    public double lon;

    @Column(name = "lat", defaultValue = "0")
    public double lat;

    @Column(name = "radius", defaultValue = "0")
    @SerializedName("meter_radius")
    public int radius;

    public PrivacyZone() {
    }

    public PrivacyZone(String name, double lat, double lon, int radius) {
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.radius = radius;
    }

    /**
     * Removes every stored zone in one DELETE that has no where clause.
     */
    public static void deleteAll() {
        new Delete().from(PrivacyZone.class).execute();
    }

    /**
     * Returns all stored zones ordered by ascending row id.
     */
    public static List<PrivacyZone> getAll() {
        return new Select()
                .from(PrivacyZone.class)
                .orderBy("id ASC")
                .execute();
    }
}
