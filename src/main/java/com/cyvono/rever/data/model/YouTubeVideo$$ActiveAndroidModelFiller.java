/*
 * Maps YouTubeVideo's videoToken and rideId between the model and SQLite rows. fillContentValues
 * writes them after any superModelFiller has run, and loadFromCursor reads them back by column
 * name.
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

public class YouTubeVideo$$ActiveAndroidModelFiller extends ModelFiller
{
    @Override
    public void fillContentValues(Model model, ContentValues contentValues)
    {
        if (superModelFiller != null) superModelFiller.fillContentValues(model, contentValues);

        YouTubeVideo entity = (YouTubeVideo) model;

        // When ModelHelper treats String as serializable, its serializer handles the token;
        // otherwise a null token is stored as SQL NULL.
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(contentValues, String.class, entity.videoToken, "videoToken");
        } else if (entity.videoToken != null) {
            contentValues.put("videoToken", entity.videoToken.toString());
        } else {
            contentValues.putNull("videoToken");
        }

        contentValues.put("rideId", entity.rideId);

    }

    @Override
    public void loadFromCursor(Model model, Cursor cursor)
    {
        if (superModelFiller != null) superModelFiller.loadFromCursor(model, cursor);

        // Columns are found by name in this list, so the read does not depend on the cursor's
        // column order.
        List<String> columnsList = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));

        YouTubeVideo entity = (YouTubeVideo) model;

        if (ModelHelper.isSerializable(String.class)) {
            entity.videoToken = (String) ModelHelper.getSerializable(cursor, String.class, columnsList.indexOf("videoToken"));
        } else {
            entity.videoToken = cursor.getString(columnsList.indexOf("videoToken"));
        }

        entity.rideId = cursor.getLong(columnsList.indexOf("rideId"));

    }
}
