/*
 * ActiveAndroid table Surface holding a remote id, an enabled flag, a title and an icon URL per
 * row, plus static helpers to count, list, look up by remote id and delete all rows. getCount
 * issues raw SQL through ActiveAndroid.getDatabase, while the other helpers use the Select and
 * Delete builders.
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

@Table(name = "Surface")
public class Surface extends Model {
    @Column(name = "remoteId")
    public long remoteId;

    @Column(name = "isEnabled")
    public boolean isEnabled;

    @Column(name = "title")
    public String title;

    @Column(name = "iconUrl")
    public String iconUrl;

    public Surface() {
    }

    public static int getCount() {
        String countQuery = "SELECT COUNT(*) AS total FROM Surface";
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(countQuery, null);
        int idx = cursor.getColumnIndex("total");
        int total;
        // With no row the count falls back to 0, and the cursor is closed on both paths before
        // returning.
        if (cursor.moveToFirst()) {
            total = cursor.getInt(idx);
        } else {
            total = 0;
        }
        cursor.close();
        return total;
    }

    public static List<Surface> getAll() {
        return new Select().from(Surface.class).execute();
    }

    public static Surface getByRemoteId(long remoteId) {
        return new Select()
                .from(Surface.class)
                .where("remoteId = ?", remoteId)
                .executeSingle();
    }

    public static void deleteAll() {
        new Delete().from(Surface.class).execute();
    }
}
