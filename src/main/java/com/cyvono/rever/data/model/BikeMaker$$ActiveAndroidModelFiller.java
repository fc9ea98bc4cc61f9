/*
 * Moves a BikeMaker's title and remoteId between ContentValues and a Cursor row, after first
 * delegating to the parent filler when one is set.
 */
package com.cyvono.rever.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.internal.ModelFiller;
import com.activeandroid.internal.ModelHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BikeMaker$$ActiveAndroidModelFiller extends ModelFiller {
    @Override
    public void fillContentValues(Model entity, ContentValues values) {
        if (superModelFiller != null) {
            superModelFiller.fillContentValues(entity, values);
        }
        BikeMaker bikeMaker = ((BikeMaker) entity);
        // title takes the serializer path when ModelHelper reports String as serializable, is
        // stored as text otherwise, and becomes SQL NULL when null.
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, bikeMaker.title, "title");
        } else if (bikeMaker.title != null) {
            values.put("title", bikeMaker.title.toString());
        } else {
            values.putNull("title");
        }
        values.put("remoteId", bikeMaker.remoteId);
    }

    @Override
    public void loadFromCursor(Model entity, Cursor cursor) {
        if (superModelFiller != null) {
            superModelFiller.loadFromCursor(entity, cursor);
        }

        // indexOf maps each column name to its cursor position; a name the cursor lacks gives -1.
        final List<String> columnsList = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));

        BikeMaker bikeMaker = ((BikeMaker) entity);
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            bikeMaker.title = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("title"));
        } else {
            bikeMaker.title = cursor.getString(columnsList.indexOf("title"));
        }
        bikeMaker.remoteId = cursor.getLong(columnsList.indexOf("remoteId"));
    }
}
