/*
 * Defines the stored gear type row. It has a unique remoteId, descriptive text and icon URL
 * fields, and flags for connectedDevice, active and adminOnly, plus a static lookup by remoteId.
 * Items in GearItemModel reference these rows by id.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.io.Serializable;

@Table(name = "GearTypeModel")
public class GearTypeModel extends Model implements Serializable {

    /**
     * On a unique conflict the existing row with the same remoteId is replaced, so saving a type
     * again with a known remoteId overwrites it rather than failing.
     */
    @Column(name = "remoteId", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public long remoteId;

    @Column(name = "name")
    public String name;

    /**
     * The text fields default to empty strings, so a new instance writes "" rather than NULL for
     * them. name has no default and starts as null.
     */
    @Column(name = "description")
    public String description = "";

    @Column(name = "icon_url")
    public String iconUrl = "";

    @Column(name = "icon_thumb_url")
    public String iconThumbUrl = "";

    @Column(name = "connectedDevice")
    public boolean connectedDevice = false;

    @Column(name = "iOSClassName")
    public String iOSClassName = "";

    @Column(name = "androidPackageName")
    public String androidPackageName = "";

    @Column(name = "active")
    public boolean active = false;

    @Column(name = "admin_only")
    public boolean adminOnly = false;

    /**
     * Returns the first row with the given remoteId, or null when none exists. The REPLACE rule
     * keeps it at most one.
     */
    public static GearTypeModel getByRemoteId(long remoteId) {
        return new Select()
                .from(GearTypeModel.class)
                .where("remoteId = ?", remoteId)
                .executeSingle();
    }

}
