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
 * Maps Contact fields to and from the columns of the Contact table.
 */
public class Contact$$ActiveAndroidModelFiller extends ModelFiller {

    @Override
    public void fillContentValues(Model entity, ContentValues values) {
        if (this.superModelFiller != null) {
            this.superModelFiller.fillContentValues(entity, values);
        }
        Contact _contact = (Contact) entity;
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _contact.name, "name");
            ModelHelper.setSerializable(values, String.class, _contact.number, "number");
        } else {
            values.put("name", _contact.name);
            values.put("number", _contact.number);
        }
    }

    @Override
    public void loadFromCursor(Model entity, Cursor cursor) {
        if (this.superModelFiller != null) {
            this.superModelFiller.loadFromCursor(entity, cursor);
        }
        List<String> columnsAll = new ArrayList<String>(
                Arrays.asList(cursor.getColumnNames()));
        Contact _contact = (Contact) entity;
        if (ModelHelper.isSerializable(String.class)) {
            _contact.name = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("name"));
            _contact.number = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("number"));
        } else {
            _contact.name = cursor.getString(columnsAll.indexOf("name"));
            _contact.number = cursor.getString(columnsAll.indexOf("number"));
        }
    }
}
