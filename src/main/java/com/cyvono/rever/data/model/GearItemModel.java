/*
 * Defines the stored gear item: a table row with a unique remoteId, text fields, and references to
 * a GearTypeModel and a GearBrandModel. It also offers a lookup by remoteId and an ordering that
 * puts the most recently updated item first.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.Date;

@Table(name = "GearItemModel")
public class GearItemModel extends Model implements Comparable<GearItemModel> {

    @Column(name = "remoteId", unique = true)
    public long remoteId;

    @Column(name = "name")
    public String name;

    @Column(name = "photo")
    public String photo;

    @Column(name = "notes")
    public String description;

    /**
     * CASCADE on both references means that deleting the referenced type or brand row also deletes
     * the items that point to it.
     */
    @Column(name = "gearType", index = true, onDelete = Column.ForeignKeyAction.CASCADE)
    public GearTypeModel gearTypeModel;

    @Column(name = "gearBrand", index = true, onDelete = Column.ForeignKeyAction.CASCADE)
    public GearBrandModel gearBrandModel;

    @Column(name = "createdAt")
    public Date createdAt;

    @Column(name = "updatedAt")
    public Date updatedAt;

    /**
     * Returns the first row whose remoteId matches, or null when none does.
     */
    public static GearItemModel getByRemoteId(long remoteId) {
        return new Select()
                .from(GearItemModel.class)
                .where("remoteId = ?", remoteId)
                .executeSingle();
    }

    /**
     * The comparison reverses the operands to give newest-first order. If this item was updated
     * later than another, another.updatedAt.compareTo(this.updatedAt) is negative, so this item
     * sorts first. Both updatedAt values must be non-null.
     */
    @Override
    public int compareTo(GearItemModel another) {
        return another.updatedAt.compareTo(this.updatedAt);
    }

}
