/*
 * Maps a gear brand to the GearBrandModel table through ActiveAndroid, whose filler class copies
 * its four columns to and from the database.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "GearBrandModel")
public class GearBrandModel extends Model {
    @Column(name = "name")
    public String name;
    @Column(name = "iconUrl")
    public String iconUrl;
    @Column(name = "remoteId")
    public long remoteId;
    @Column(name = "thumbUrl")
    public String thumbUrl;

    public GearBrandModel() {
    }

    /**
     * Queries by the id held in remoteId and casts the single result to GearBrandModel.
     */
    public static GearBrandModel getByRemoteId(long remoteId) {
        return (GearBrandModel) new Select().from(GearBrandModel.class)
                .where("remoteId = ?", remoteId)
                .executeSingle();
    }
}
