/*
 * ActiveAndroid entity for the BikeType table. Static helpers list all rows, find one row by
 * remoteId, delete every row, and count rows through a raw SQL query.
 */
package com.cyvono.rever.data.model;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "BikeType")
public class BikeType extends Model {

    @Column(name = "isEnabled")
    public boolean isEnabled;

    @Column(name = "remoteId")
    public long remoteId;

    @Column(name = "iconUrl")
    public String iconUrl;

    @Column(name = "defaultSurfaceId")
    public long defaultSurfaceId;

    @Column(name = "title")
    public String title;

    /**
     * Starts at -1 for instances built in code. A row loaded from the database overwrites it with
     * the stored value.
     */
    @Column(name = "parentRemoteId")
    public long parentRemoteId = -1;

    public static List<BikeType> getAll() {
        return new Select()
                .from(BikeType.class)
                .execute();
    }

    /**
     * Returns at most one row whose remoteId matches, through executeSingle.
     */
    public static BikeType getByRemoteId(long remoteId) {
        return new Select()
                .from(BikeType.class)
                .where("remoteId = ?", remoteId)
                .executeSingle();
    }
    
    public static void deleteAll() {
        new Delete().from(BikeType.class).execute();
    }

    public static int getCount() {
        // The table name is taken from the class's simple name, which matches the @Table name
        // BikeType.
        String countQuery = "SELECT COUNT(*) AS total FROM " + BikeType.class.getSimpleName();
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(countQuery, null);
        int index = cursor.getColumnIndex("total");

        int count = 0;
        // An empty result leaves count at 0, and the cursor is closed in either case before
        // returning.
        if (cursor.moveToFirst()) {
            count = cursor.getInt(index);
        }

        cursor.close();
        return count;
    }

}
