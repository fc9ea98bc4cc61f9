/*
 * Declares a stored offline map region: a named bounding box with a map style and a resolution,
 * plus a lookup of a region by its name.
 */
package com.cyvono.rever.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "OfflineMapRegion")
public class OfflineMapRegion extends Model {
    @Column(name = "north")
    public double north;
    @Column(name = "name")
    public String name;
    @Column(name = "res")
    public int res;
    @Column(name = "mapStyle")
    public String mapStyle;
    @Column(name = "south")
    public double south;
    @Column(name = "west")
    public double west;
    @Column(name = "east")
    public double east;

    /**
     * Returns the first row whose name equals the argument, or null if there is none. Duplicate
     * names are not prevented here, so only one of them is returned.
     */
    public static OfflineMapRegion getByName(String name) {
        return new Select()
                .from(OfflineMapRegion.class)
                .where("name = ?", name)
                .executeSingle();
    }
}
