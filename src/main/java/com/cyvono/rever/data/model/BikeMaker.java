/*
 * Stored maker row with a title and server id, plus queries for all makers, one maker by server
 * id, and the models that point to it.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

@Table(name = "BikeMaker")
public class BikeMaker extends Model implements Serializable {
    @Column(name = "title")
    public String title;
    @Column(name = "remoteId")
    public long remoteId;

    public static List<BikeMaker> getAllBikeMakers() {
        return new Select().from(BikeMaker.class).execute();
    }

    public static BikeMaker getMakerByRemoteId(long remoteId) {
        return new Select().from(BikeMaker.class).where("remoteId = ?", remoteId).executeSingle();
    }

    /**
     * getMany finds BikeModel rows whose "BikeMaker" column holds this maker's row id; SQLite
     * matches the column "bikeMaker" case-insensitively. getBikeModels runs the same query.
     */
    public List<BikeModel> getModels() {
        return getMany(BikeModel.class, "BikeMaker");
    }

    public List<BikeModel> getBikeModels() {
        return getMany(BikeModel.class, "BikeMaker");
    }
}
