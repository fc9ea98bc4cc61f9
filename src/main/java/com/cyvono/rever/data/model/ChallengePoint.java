/*
 * ActiveAndroid entity for one point of a challenge, linked to its Challenge by an indexed foreign
 * key. Challenge.getPoints also builds instances directly from raw query rows through the full
 * constructor.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;

import java.io.Serializable;
import java.util.Date;

@Table(name = "ChallengePoint")
public class ChallengePoint extends Model implements Serializable {

    /**
     * No-argument constructor used when ActiveAndroid creates instances to load rows.
     */
    public ChallengePoint() {
    }

    public ChallengePoint(String name, long radius, long poiValue, Challenge challenge, double lat, double lng, Date awardedAt) {
        this.name = name;
        this.radius = radius;
        this.poiValue = poiValue;
        this.challenge = challenge;
        this.lat = lat;
        this.lng = lng;
        this.awardedAt = awardedAt;
    }

    @Column(name = "title")
    public String name;

    @Column(name = "radius")
    public long radius;

    @Column(name = "poiValue")
    public long poiValue;

    /**
     * The column is indexed and declared with a cascade, so deleting a Challenge row can also
     * remove its points where the database enforces foreign keys.
     */
    @Column(name = "Challenge", index = true, onDelete = Column.ForeignKeyAction.CASCADE)
    public Challenge challenge;

    @Column(name = "lat")
    public double lat;

    @Column(name = "lng")
    public double lng;

    @Column(name = "awardedAt")
    public Date awardedAt;

    /**
     * Unlike Challenge.deleteAll, this has no user condition and removes every point.
     */
    public static void deleteAll() {
        new Delete().from(ChallengePoint.class).execute();
    }

}
