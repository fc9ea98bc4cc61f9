/*
 * Copies Bike fields into ContentValues for writing a row and reads them back from a Cursor, keyed
 * by Bike's column names. Both methods first hand the entity to the parent filler when one is set,
 * then cast it to Bike, so passing any other Model type fails with a ClassCastException. Column
 * names here must match Bike's @Column names exactly, since both directions look them up by
 * string.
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

public class Bike$$ActiveAndroidModelFiller extends ModelFiller {
    @Override
    public void fillContentValues(Model entity, ContentValues values) {
        // The parent filler runs first so inherited columns are filled before this class adds its
        // own.
        if (superModelFiller != null) {
            superModelFiller.fillContentValues(entity, values);
        }
        Bike bike = ((Bike) entity);
        values.put("ridesTime", bike.ridesTime);
        values.put("isActive", bike.isActive);
        values.put("ridesCount", bike.ridesCount);
        // Each String column takes one of three paths: when ModelHelper reports String as
        // serializable it converts the value, otherwise the text is stored as is, and a null field
        // becomes an SQL NULL.
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, bike.largeImage, "largeImage");
        } else if (bike.largeImage != null) {
            values.put("largeImage", bike.largeImage.toString());
        } else {
            values.putNull("largeImage");
        }
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, bike.name, "name");
        } else if (bike.name != null) {
            values.put("name", bike.name.toString());
        } else {
            values.putNull("name");
        }
        values.put("userId", bike.userId);
        values.put("defaultSurfaceId", bike.defaultSurfaceId);
        values.put("modelId", bike.modelId);
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            // The field model goes to column "model_name", and type goes to "bike_type_id", so
            // field and column names differ for these two.
            ModelHelper.setSerializable(values, java.lang.String.class, bike.model, "model_name");
        } else if (bike.model != null) {
            values.put("model_name", bike.model.toString());
        } else {
            values.putNull("model_name");
        }
        values.put("makerId", bike.makerId);
        values.put("bike_type_id", bike.type);
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, bike.year, "year");
        } else if (bike.year != null) {
            values.put("year", bike.year.toString());
        } else {
            values.putNull("year");
        }
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, bike.thumbImage, "thumbImage");
        } else if (bike.thumbImage != null) {
            values.put("thumbImage", bike.thumbImage.toString());
        } else {
            values.putNull("thumbImage");
        }
        // remoteId and ridesDistance are plain longs, put directly without the null handling the
        // strings need.
        values.put("remoteId", bike.remoteId);
        values.put("ridesDistance", bike.ridesDistance);
    }

    /**
     * Fills an existing Bike in place rather than creating one; each field is read from the same
     * column name that fillContentValues writes.
     */
    @Override
    public void loadFromCursor(Model entity, Cursor cursor) {
        if (superModelFiller != null) {
            superModelFiller.loadFromCursor(entity, cursor);
        }

        // Column names are copied into a list so indexOf can map each name to its cursor index; a
        // name not in the cursor gives -1.
        final List<String> columnsList = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));

        Bike bike = ((Bike) entity);
        bike.ridesTime = cursor.getLong(columnsList.indexOf("ridesTime"));
        // Booleans come back as integers, so any nonzero value reads as true: 1 gives true, 0
        // gives false.
        bike.isActive = cursor.getInt(columnsList.indexOf("isActive")) != 0;
        bike.ridesCount = cursor.getInt(columnsList.indexOf("ridesCount"));
        // Strings are read through the same serializer check used when writing, so both directions
        // stay symmetric.
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            bike.largeImage = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("largeImage"));
        } else {
            bike.largeImage = cursor.getString(columnsList.indexOf("largeImage"));
        }
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            bike.name = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("name"));
        } else {
            bike.name = cursor.getString(columnsList.indexOf("name"));
        }
        bike.userId = cursor.getLong(columnsList.indexOf("userId"));
        bike.defaultSurfaceId = cursor.getLong(columnsList.indexOf("defaultSurfaceId"));
        bike.modelId = cursor.getLong(columnsList.indexOf("modelId"));
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            bike.model = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("model_name"));
        } else {
            bike.model = cursor.getString(columnsList.indexOf("model_name"));
        }
        bike.makerId = cursor.getLong(columnsList.indexOf("makerId"));
        bike.type = cursor.getInt(columnsList.indexOf("bike_type_id"));
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            bike.year = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("year"));
        } else {
            bike.year = cursor.getString(columnsList.indexOf("year"));
        }
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            bike.thumbImage = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("thumbImage"));
        } else {
            bike.thumbImage = cursor.getString(columnsList.indexOf("thumbImage"));
        }
        bike.remoteId = cursor.getLong(columnsList.indexOf("remoteId"));
        bike.ridesDistance = cursor.getLong(columnsList.indexOf("ridesDistance"));
    }
}
