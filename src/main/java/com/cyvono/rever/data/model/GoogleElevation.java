/*
 * One altitude sample at a coordinate, stored as an ActiveAndroid row that belongs to a Ride. The
 * cascade rule on the ride column removes these rows when their Ride row is deleted.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "GoogleElevation")
public class GoogleElevation extends Model implements Serializable {
    @Column(name = "alt")
    public double alt;

    @Column(name = "lng")
    public double lng;

    @Column(name = "lat")
    public double lat;

    @Column(name = "ride", onDelete = Column.ForeignKeyAction.CASCADE)
    public Ride ride;

    public GoogleElevation() {
        super();
    }

    /**
     * The arguments come in the order alt, lat, lng, which differs from the field order, so
     * callers must match it.
     */
    public GoogleElevation(Ride ride, double alt, double lat, double lng) {
        this.ride = ride;
        this.alt = alt;
        this.lat = lat;
        this.lng = lng;
    }
}
