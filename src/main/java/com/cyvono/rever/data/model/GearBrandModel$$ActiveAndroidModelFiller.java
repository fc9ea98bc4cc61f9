/*
 * Copies a GearBrandModel's four columns between the object and database rows for ActiveAndroid.
 * fillContentValues writes thumbUrl, remoteId, name and iconUrl into ContentValues for saving, and
 * loadFromCursor reads the same columns back. Both first hand off to superModelFiller when one is
 * set, so a parent class's columns are handled before this model's.
 */
package com.cyvono.rever.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.internal.ModelFiller;
import com.activeandroid.internal.ModelHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GearBrandModel$$ActiveAndroidModelFiller extends ModelFiller {
    public GearBrandModel$$ActiveAndroidModelFiller() {
    }

    public void fillContentValues(Model model, ContentValues values) {
        if (this.superModelFiller != null) {
            this.superModelFiller.fillContentValues(model, values);
        }

        GearBrandModel brand = (GearBrandModel)model;
        // Each String column goes through the serializer only if ModelHelper reports String as
        // serializable; otherwise a non-null value is stored as text, and a null is stored
        // explicitly with putNull.
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, brand.thumbUrl, "thumbUrl");
        } else if(brand.thumbUrl != null) {
            values.put("thumbUrl", brand.thumbUrl.toString());
        } else {
            values.putNull("thumbUrl");
        }

        // A primitive long, so it is always written, and 0 when unset.
        values.put("remoteId", brand.remoteId);
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, brand.name, "name");
        } else if(brand.name != null) {
            values.put("name", brand.name.toString());
        } else {
            values.putNull("name");
        }

        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, brand.iconUrl, "iconUrl");
        } else if(brand.iconUrl != null) {
            values.put("iconUrl", brand.iconUrl.toString());
        } else {
            values.putNull("iconUrl");
        }

    }

    public void loadFromCursor(Model model, Cursor cursor) {
        if (this.superModelFiller != null) {
            this.superModelFiller.loadFromCursor(model, cursor);
        }

        // Column positions are looked up by name, so the cursor's column order does not matter; a
        // name the cursor lacks gives index -1.
        ArrayList columns = new ArrayList(Arrays.asList(cursor.getColumnNames()));
        GearBrandModel brand = (GearBrandModel)model;
        if (ModelHelper.isSerializable(String.class)) {
            brand.thumbUrl = (String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("thumbUrl"));
        } else {
            brand.thumbUrl = cursor.getString(columns.indexOf("thumbUrl"));
        }

        // Read with getLong to match the long written in fillContentValues.
        brand.remoteId = cursor.getLong(columns.indexOf("remoteId"));
        if (ModelHelper.isSerializable(String.class)) {
            brand.name = (String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("name"));
        } else {
            brand.name = cursor.getString(columns.indexOf("name"));
        }

        if (ModelHelper.isSerializable(String.class)) {
            brand.iconUrl = (String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("iconUrl"));
        } else {
            brand.iconUrl = cursor.getString(columns.indexOf("iconUrl"));
        }

    }
}
