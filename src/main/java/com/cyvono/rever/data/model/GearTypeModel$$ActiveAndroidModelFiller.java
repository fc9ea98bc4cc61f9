/*
 * Maps GearTypeModel fields to and from database columns. fillContentValues writes each field
 * under its column name, and loadFromCursor reads the same names back from a query row. Each
 * method first defers to superModelFiller when one is set. String fields use ModelHelper's
 * serializer calls when it reports String as serializable, and plain puts and reads otherwise.
 * Boolean and long fields are always written and read directly.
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

public class GearTypeModel$$ActiveAndroidModelFiller extends ModelFiller {
    @Override
    public void fillContentValues(Model entity, ContentValues values) {
        if (this.superModelFiller != null) {
            this.superModelFiller.fillContentValues(entity, values);
        }

        // The cast expects only GearTypeModel instances here. Any other Model subclass throws
        // ClassCastException.
        GearTypeModel typedEntity = (GearTypeModel) entity;
        // Booleans go in as ContentValues booleans. loadFromCursor reads them back as integers, so
        // the two methods must stay consistent for these columns.
        values.put("connectedDevice", typedEntity.connectedDevice);
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, typedEntity.name, "name");
        } else {
            if (typedEntity.name != null) {
                values.put("name", typedEntity.name.toString());
            } else {
                values.putNull("name");
            }
        }

        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, typedEntity.description, "description");
        } else {
            if (typedEntity.description != null) {
                values.put("description", typedEntity.description.toString());
            } else {
                values.putNull("description");
            }
        }

        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, typedEntity.androidPackageName, "androidPackageName");
        } else {
            if (typedEntity.androidPackageName != null) {
                values.put("androidPackageName", typedEntity.androidPackageName.toString());
            } else {
                values.putNull("androidPackageName");
            }
        }

        // remoteId is a primitive long, so it always has a value. An unset id is stored as 0.
        values.put("remoteId", typedEntity.remoteId);
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, typedEntity.iOSClassName, "iOSClassName");
        } else {
            if (typedEntity.iOSClassName != null) {
                values.put("iOSClassName", typedEntity.iOSClassName.toString());
            } else {
                values.putNull("iOSClassName");
            }
        }

        if (ModelHelper.isSerializable(java.lang.String.class)) {
            // The Java field names iconUrl, iconThumbUrl and adminOnly map to the underscored
            // columns icon_url, icon_thumb_url and admin_only. Keys in both methods must use the
            // column spelling.
            ModelHelper.setSerializable(values, java.lang.String.class, typedEntity.iconUrl, "icon_url");
        } else {
            if (typedEntity.iconUrl != null) {
                values.put("icon_url", typedEntity.iconUrl.toString());
            } else {
                values.putNull("icon_url");
            }
        }

        values.put("admin_only", typedEntity.adminOnly);
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, typedEntity.iconThumbUrl, "icon_thumb_url");
        } else {
            if (typedEntity.iconThumbUrl != null) {
                values.put("icon_thumb_url", typedEntity.iconThumbUrl.toString());
            } else {
                values.putNull("icon_thumb_url");
            }
        }

        values.put("active", typedEntity.active);
    }

    @Override
    public void loadFromCursor(Model entity, Cursor cursor) {
        if (this.superModelFiller != null) {
            this.superModelFiller.loadFromCursor(entity, cursor);
        }

        // Column positions are found by name through indexOf, so reading fields in a different
        // order from the writes is harmless. A column missing from the result gives -1.
        List<String> columnsList = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        GearTypeModel typedEntity = (GearTypeModel) entity;
        // Any nonzero stored value reads as true. For example, a stored 1 gives true and 0 gives
        // false.
        typedEntity.connectedDevice = cursor.getInt(columnsList.indexOf("connectedDevice")) != 0;
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            typedEntity.name = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("name"));
        } else {
            typedEntity.name = cursor.getString(columnsList.indexOf("name"));
        }

        if (ModelHelper.isSerializable(java.lang.String.class)) {
            typedEntity.description = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("description"));
        } else {
            typedEntity.description = cursor.getString(columnsList.indexOf("description"));
        }

        if (ModelHelper.isSerializable(java.lang.String.class)) {
            typedEntity.androidPackageName = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("androidPackageName"));
        } else {
            typedEntity.androidPackageName = cursor.getString(columnsList.indexOf("androidPackageName"));
        }

        typedEntity.remoteId = cursor.getLong(columnsList.indexOf("remoteId"));
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            typedEntity.iOSClassName = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("iOSClassName"));
        } else {
            typedEntity.iOSClassName = cursor.getString(columnsList.indexOf("iOSClassName"));
        }

        if (ModelHelper.isSerializable(java.lang.String.class)) {
            typedEntity.iconUrl = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("icon_url"));
        } else {
            typedEntity.iconUrl = cursor.getString(columnsList.indexOf("icon_url"));
        }

        // admin_only uses the same integer-to-boolean rule as connectedDevice.
        typedEntity.adminOnly = cursor.getInt(columnsList.indexOf("admin_only")) != 0;
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            typedEntity.iconThumbUrl = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("icon_thumb_url"));
        } else {
            typedEntity.iconThumbUrl = cursor.getString(columnsList.indexOf("icon_thumb_url"));
        }

        // active is read last, but its position matters only for readability, since every lookup
        // goes by column name.
        typedEntity.active = cursor.getInt(columnsList.indexOf("active")) != 0;
    }
}
