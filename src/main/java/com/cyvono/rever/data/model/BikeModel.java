/*
 * Stored bike model with a name, server id and a link to its maker; getModelByRemoteId returns the
 * first row with a given server id, or null.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.io.Serializable;

@Table(name = "BikeModel")
public class BikeModel extends Model implements Serializable {
    @Column(name = "name")
    public String name;
    @Column(name = "remoteId")
    public long remoteId;
    /**
     * Deleting the maker row cascades to its models, and the column is indexed for lookups by
     * maker.
     */
    @Column(name = "bikeMaker", onDelete = Column.ForeignKeyAction.CASCADE, index = true)
    public BikeMaker bikeMaker;

    public static BikeModel getModelByRemoteId(long remoteId) {
        return new Select().from(BikeModel.class).where("remoteId = ?", remoteId).executeSingle();
    }

}
