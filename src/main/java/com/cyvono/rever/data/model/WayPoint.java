package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.mapbox.geojson.Point;

import java.io.Serializable;

/**
 * A named point of a ride's route (start, finish or a stop between). Persisted through
 * ActiveAndroid; Ride.getWayPoints reads the columns by position (1 lat, 2 lng, 4 title), so the
 * column order Id, lat, lng, ride, title must stay. Column names must match
 * WayPoint$$ActiveAndroidModelFiller.
 */
@Table(name = "WayPoint")
public class WayPoint extends Model implements Serializable {

    /**
     * Navigation modes of a leg; mode 0 is driving.
     */
    public static final int MODE_ADV_RIDING = 1;
    public static final int MODE_ADV_HIKING = 2;

    @Column(name = "lat")
    public double lat;

    @Column(name = "lng")
    public double lng;

    @Column(name = "ride", index = true, onDelete = Column.ForeignKeyAction.CASCADE)
    public Ride ride;

    @Column(name = "title")
    public String title;

    /**
     * Navigation mode of the leg that ends here. Not stored.
     */
    public int mode = 0;

    /**
     * Description that WayPointDialog shows under the title. Not stored.
     */
    public String text;

    public WayPoint() {
    }

    /**
     * Only sets the fields; nothing is written until save(). ride may be null for points that
     * belong to no stored ride yet.
     */
    public WayPoint(Ride ride, double lat, double lng, String title) {
        this.ride = ride;
        this.lat = lat;
        this.lng = lng;
        this.title = title;
    }

    public Point toPoint() {
        return Point.fromLngLat(lng, lat);
    }

    public Point getPoint() {
        return toPoint();
    }

    /**
     * True for the 0,0 placeholder of a point that has no location yet.
     */
    public boolean isZeroed() {
        return lat == 0 && lng == 0;
    }
}
