package com.cyvono.rever.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.internal.ModelFiller;
import com.activeandroid.internal.ModelHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Maps WayPoint fields to and from the columns of the WayPoint table. The ride is stored as its
 * row id.
 */
public class WayPoint$$ActiveAndroidModelFiller extends ModelFiller {

    @Override
    public void fillContentValues(Model entity, ContentValues values) {
        if (this.superModelFiller != null) {
            this.superModelFiller.fillContentValues(entity, values);
        }
        WayPoint _wayPoint = (WayPoint) entity;
        values.put("lat", _wayPoint.lat);
        values.put("lng", _wayPoint.lng);
        if (ModelHelper.isSerializable(Ride.class)) {
            ModelHelper.setSerializable(values, Ride.class, _wayPoint.ride, "ride");
        } else if (_wayPoint.ride != null) {
            values.put("ride", _wayPoint.ride.getId());
        } else {
            values.putNull("ride");
        }
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _wayPoint.title, "title");
        } else {
            values.put("title", _wayPoint.title);
        }
    }

    @Override
    public void loadFromCursor(Model entity, Cursor cursor) {
        if (this.superModelFiller != null) {
            this.superModelFiller.loadFromCursor(entity, cursor);
        }
        List<String> columnsAll = new ArrayList<String>(
                Arrays.asList(cursor.getColumnNames()));
        WayPoint _wayPoint = (WayPoint) entity;
        _wayPoint.lat = cursor.getDouble(columnsAll.indexOf("lat"));
        _wayPoint.lng = cursor.getDouble(columnsAll.indexOf("lng"));
        if (ModelHelper.isSerializable(Ride.class)) {
            _wayPoint.ride = (Ride) ModelHelper.getSerializable(cursor, Ride.class, columnsAll.indexOf("ride"));
        } else {
            _wayPoint.ride = (Ride) ModelHelper.getModel(cursor, Ride.class, columnsAll.indexOf("ride"));
        }
        if (ModelHelper.isSerializable(String.class)) {
            _wayPoint.title = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("title"));
        } else {
            _wayPoint.title = cursor.getString(columnsAll.indexOf("title"));
        }
    }
}
