/*
 * Copies Surface fields between a model and SQLite for ActiveAndroid: fillContentValues writes
 * remoteId, isEnabled, title and iconUrl into a ContentValues row, and loadFromCursor reads those
 * columns back. Both first delegate to superModelFiller when one is set, so inherited columns are
 * handled first. Both cast the model to Surface, so another Model type throws ClassCastException.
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

public class Surface$$ActiveAndroidModelFiller extends ModelFiller
{
    @Override
    public void fillContentValues(Model model, ContentValues contentValues)
    {
        if (superModelFiller != null) superModelFiller.fillContentValues(model, contentValues);

        Surface entity = (Surface) model;

        contentValues.put("remoteId", entity.remoteId);

        contentValues.put("isEnabled", entity.isEnabled);

        // When ModelHelper reports String as serializable, the value goes through its serializer
        // path; otherwise the text is put directly, and a null title becomes SQL NULL rather than
        // being skipped.
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(contentValues, String.class, entity.title, "title");
        } else if (entity.title != null) {
            contentValues.put("title", entity.title.toString());
        } else {
            contentValues.putNull("title");
        }

        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(contentValues, String.class, entity.iconUrl, "iconUrl");
        } else if (entity.iconUrl != null) {
            contentValues.put("iconUrl", entity.iconUrl.toString());
        } else {
            contentValues.putNull("iconUrl");
        }

    }

    @Override
    public void loadFromCursor(Model model, Cursor cursor)
    {
        if (superModelFiller != null) superModelFiller.loadFromCursor(model, cursor);

        // Columns are found by name in this list, so the read does not depend on the column order
        // the query returned.
        List<String> columnsList = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));

        Surface entity = (Surface) model;

        entity.remoteId = cursor.getLong(columnsList.indexOf("remoteId"));

        // Any non-zero stored value reads back as true: 1 gives true, 0 gives false.
        entity.isEnabled = (cursor.getInt(columnsList.indexOf("isEnabled")) != 0);

        if (ModelHelper.isSerializable(String.class)) {
            entity.title = (String) ModelHelper.getSerializable(cursor, String.class, columnsList.indexOf("title"));
        } else {
            entity.title = cursor.getString(columnsList.indexOf("title"));
        }

        if (ModelHelper.isSerializable(String.class)) {
            entity.iconUrl = (String) ModelHelper.getSerializable(cursor, String.class, columnsList.indexOf("iconUrl"));
        } else {
            entity.iconUrl = cursor.getString(columnsList.indexOf("iconUrl"));
        }

    }
}
