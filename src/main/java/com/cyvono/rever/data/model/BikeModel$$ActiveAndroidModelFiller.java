/*
 * Copies a BikeModel's maker link, name and remoteId to ContentValues and back from a Cursor,
 * delegating to the parent filler first when one exists. The maker is stored as a row id and
 * resolved back to a BikeMaker on load.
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

public class BikeModel$$ActiveAndroidModelFiller extends ModelFiller {
    @Override
    public void fillContentValues(Model entity, ContentValues values) {
        if (superModelFiller != null) {
            superModelFiller.fillContentValues(entity, values);
        }
        BikeModel bikeModel = ((BikeModel) entity);
        // Without a serializer for BikeMaker the link is saved as the maker's row id, so only a
        // maker that already has a row gives a usable id; a null maker stores NULL.
        if (ModelHelper.isSerializable(BikeMaker.class)) {
            ModelHelper.setSerializable(values, BikeMaker.class, bikeModel.bikeMaker, "bikeMaker");
        } else if (bikeModel.bikeMaker != null) {
            values.put("bikeMaker", bikeModel.bikeMaker.getId());
        } else {
            values.putNull("bikeMaker");
        }
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, bikeModel.name, "name");
        } else if (bikeModel.name != null) {
            values.put("name", bikeModel.name.toString());
        } else {
            values.putNull("name");
        }
        values.put("remoteId", bikeModel.remoteId);
    }

    @Override
    public void loadFromCursor(Model entity, Cursor cursor) {
        if (superModelFiller != null) {
            superModelFiller.loadFromCursor(entity, cursor);
        }

        // indexOf maps column names to cursor positions and gives -1 for a name the cursor lacks.
        final List<String> columnsList = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));

        BikeModel bikeModel = ((BikeModel) entity);
        if (ModelHelper.isSerializable(BikeMaker.class)) {
            bikeModel.bikeMaker = (BikeMaker) ModelHelper.getSerializable(cursor, BikeMaker.class, columnsList.indexOf("bikeMaker"));
        } else {
            // getModel turns the stored row id back into a BikeMaker loaded from its table.
            bikeModel.bikeMaker = (BikeMaker) ModelHelper.getModel(cursor, BikeMaker.class, columnsList.indexOf("bikeMaker"));
        }
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            // name follows the same serializer check used when writing.
            bikeModel.name = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("name"));
        } else {
            bikeModel.name = cursor.getString(columnsList.indexOf("name"));
        }
        bikeModel.remoteId = cursor.getLong(columnsList.indexOf("remoteId"));
    }
}
