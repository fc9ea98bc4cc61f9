/*
 * Maps BikeType fields to and from database rows for ActiveAndroid. fillContentValues copies each
 * column into a ContentValues before a write. loadFromCursor copies the cursor's current row back
 * into an existing instance. Both methods first pass the entity to superModelFiller when one is
 * set, so parent-class columns are handled before this class's own. The column names used here
 * must match the @Column names on BikeType.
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

public class BikeType$$ActiveAndroidModelFiller extends ModelFiller {

    @Override
    public void fillContentValues(Model entity, ContentValues values) {
        if (this.superModelFiller != null) {
            this.superModelFiller.fillContentValues(entity, values);
        }
        BikeType _bikeType = (BikeType) entity;
        values.put("isEnabled", _bikeType.isEnabled);
        values.put("remoteId", _bikeType.remoteId);
        // String columns go through ModelHelper's serializer when String is registered as
        // serializable. Otherwise a null field is stored as SQL NULL rather than skipped.
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _bikeType.iconUrl, "iconUrl");
        } else if(_bikeType.iconUrl != null) {
            values.put("iconUrl", _bikeType.iconUrl.toString());
        } else {
            values.putNull("iconUrl");
        }
        values.put("defaultSurfaceId", _bikeType.defaultSurfaceId);
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _bikeType.title, "title");
        } else if(_bikeType.title != null) {
            values.put("title", _bikeType.title.toString());
        } else {
            values.putNull("title");
        }
        values.put("parentRemoteId", _bikeType.parentRemoteId);
    }

    @Override
    public void loadFromCursor(Model entity, Cursor cursor) {
        if (this.superModelFiller != null) {
            this.superModelFiller.loadFromCursor(entity, cursor);
        }
        // The column names are copied into a list once, so each field finds its position with
        // indexOf, which gives -1 for a name the cursor lacks.
        List<String> columnsAll = new ArrayList<String>(
                Arrays.asList(cursor.getColumnNames()));
        BikeType _bikeType = (BikeType) entity;
        // Booleans are kept as integers, so any nonzero value reads as true: 1 gives true and 0
        // gives false.
        _bikeType.isEnabled = cursor.getInt(columnsAll.indexOf("isEnabled")) != 0;
        _bikeType.remoteId = cursor.getLong(columnsAll.indexOf("remoteId"));
        if (ModelHelper.isSerializable(String.class)) {
            _bikeType.iconUrl = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("iconUrl"));
        } else {
            _bikeType.iconUrl = cursor.getString(columnsAll.indexOf("iconUrl"));
        }
        _bikeType.defaultSurfaceId = cursor.getLong(columnsAll.indexOf("defaultSurfaceId"));
        if (ModelHelper.isSerializable(String.class)) {
            _bikeType.title = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("title"));
        } else {
            _bikeType.title = cursor.getString(columnsAll.indexOf("title"));
        }
        _bikeType.parentRemoteId = cursor.getLong(columnsAll.indexOf("parentRemoteId"));
    }
}
