/*
 * Maps GearItemModel fields to and from database columns. fillContentValues copies each field into
 * a ContentValues keyed by column name for a write, and loadFromCursor reads the same column names
 * from a query row back into the entity. Both methods first pass the entity to superModelFiller
 * when one is set, so columns of a superclass are handled before this class's own. Each field goes
 * through ModelHelper's serializer calls when ModelHelper.isSerializable reports its type as
 * serializable, and through a plain ContentValues put or Cursor read otherwise.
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

public class GearItemModel$$ActiveAndroidModelFiller extends ModelFiller {

    @Override
    public void fillContentValues(Model entity, ContentValues values) {
        // Calling the superclass filler first puts inherited columns into the same ContentValues.
        // When it is null there is no filler above this class.
        if (this.superModelFiller != null) {
            this.superModelFiller.fillContentValues(entity, values);
        }

        // The cast expects only GearItemModel instances here. Any other Model subclass throws
        // ClassCastException.
        GearItemModel typedEntity = (GearItemModel) entity;
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, typedEntity.photo, "photo");
        } else {
            // A String is written as its text, and a null field becomes SQL NULL rather than an
            // empty string.
            if (typedEntity.photo != null) {
                values.put("photo", typedEntity.photo.toString());
            } else {
                values.putNull("photo");
            }
        }

        // The description field is stored under the column "notes". This key, the key in
        // loadFromCursor and any query on this table must use "notes", not "description".
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, typedEntity.description, "notes");
        } else {
            if (typedEntity.description != null) {
                values.put("notes", typedEntity.description.toString());
            } else {
                values.putNull("notes");
            }
        }

        if (ModelHelper.isSerializable(java.lang.String.class)) {
            ModelHelper.setSerializable(values, java.lang.String.class, typedEntity.name, "name");
        } else {
            if (typedEntity.name != null) {
                values.put("name", typedEntity.name.toString());
            } else {
                values.putNull("name");
            }
        }

        if (ModelHelper.isSerializable(java.util.Date.class)) {
            ModelHelper.setSerializable(values, java.util.Date.class, typedEntity.createdAt, "createdAt");
        } else {
            if (typedEntity.createdAt != null) {
                values.putNull("createdAt");
            } else {
                values.putNull("createdAt");
            }
        }

        if (ModelHelper.isSerializable(java.util.Date.class)) {
            ModelHelper.setSerializable(values, java.util.Date.class, typedEntity.updatedAt, "updatedAt");
        } else {
            if (typedEntity.updatedAt != null) {
                values.putNull("updatedAt");
            } else {
                values.putNull("updatedAt");
            }
        }

        // A reference is stored as the referenced row's id from getId(), so the GearTypeModel
        // needs an id (usually from being saved) before this item is written. A null reference
        // writes SQL NULL.
        if (ModelHelper.isSerializable(com.cyvono.rever.data.model.GearTypeModel.class)) {
            ModelHelper.setSerializable(values, com.cyvono.rever.data.model.GearTypeModel.class, typedEntity.gearTypeModel, "gearType");
        } else {
            if (typedEntity.gearTypeModel != null) {
                values.put("gearType", typedEntity.gearTypeModel.getId());
            } else {
                values.putNull("gearType");
            }
        }

        // remoteId is a primitive long, so it is always written and never NULL. An unset value is
        // stored as 0.
        values.put("remoteId", typedEntity.remoteId);
        // gearBrand follows the same id-reference rule as gearType: the brand's getId() is
        // written, or NULL when no brand is set.
        if (ModelHelper.isSerializable(com.cyvono.rever.data.model.GearBrandModel.class)) {
            ModelHelper.setSerializable(values, com.cyvono.rever.data.model.GearBrandModel.class, typedEntity.gearBrandModel, "gearBrand");
        } else {
            if (typedEntity.gearBrandModel != null) {
                values.put("gearBrand", typedEntity.gearBrandModel.getId());
            } else {
                values.putNull("gearBrand");
            }
        }

    }

    @Override
    public void loadFromCursor(Model entity, Cursor cursor) {
        if (this.superModelFiller != null) {
            this.superModelFiller.loadFromCursor(entity, cursor);
        }

        // The column names are copied into a list so each field can find its position with
        // indexOf. Lookups go by name, so the order of columns in the query does not matter, but a
        // name absent from the result gives -1.
        List<String> columnsList = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        GearItemModel typedEntity = (GearItemModel) entity;
        if (ModelHelper.isSerializable(java.lang.String.class)) {
            typedEntity.photo = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("photo"));
        } else {
            typedEntity.photo = cursor.getString(columnsList.indexOf("photo"));
        }

        if (ModelHelper.isSerializable(java.lang.String.class)) {
            // The value is read from the "notes" column to match how fillContentValues writes
            // description.
            typedEntity.description = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("notes"));
        } else {
            typedEntity.description = cursor.getString(columnsList.indexOf("notes"));
        }

        if (ModelHelper.isSerializable(java.lang.String.class)) {
            typedEntity.name = (java.lang.String) ModelHelper.getSerializable(cursor, java.lang.String.class, columnsList.indexOf("name"));
        } else {
            typedEntity.name = cursor.getString(columnsList.indexOf("name"));
        }

        if (ModelHelper.isSerializable(java.util.Date.class)) {
            typedEntity.createdAt = (java.util.Date) ModelHelper.getSerializable(cursor, java.util.Date.class, columnsList.indexOf("createdAt"));
        } else {
            typedEntity.createdAt = null;
        }

        if (ModelHelper.isSerializable(java.util.Date.class)) {
            typedEntity.updatedAt = (java.util.Date) ModelHelper.getSerializable(cursor, java.util.Date.class, columnsList.indexOf("updatedAt"));
        } else {
            typedEntity.updatedAt = null;
        }

        if (ModelHelper.isSerializable(com.cyvono.rever.data.model.GearTypeModel.class)) {
            typedEntity.gearTypeModel = (com.cyvono.rever.data.model.GearTypeModel) ModelHelper.getSerializable(cursor, com.cyvono.rever.data.model.GearTypeModel.class, columnsList.indexOf("gearType"));
        } else {
            // ModelHelper.getModel turns the id stored in "gearType" back into a GearTypeModel,
            // the reverse of the getId() write in fillContentValues.
            typedEntity.gearTypeModel = (com.cyvono.rever.data.model.GearTypeModel) ModelHelper.getModel(cursor, com.cyvono.rever.data.model.GearTypeModel.class, columnsList.indexOf("gearType"));
        }

        // getLong gives the primitive remoteId directly, matching the unconditional put on the
        // write side.
        typedEntity.remoteId = cursor.getLong(columnsList.indexOf("remoteId"));
        if (ModelHelper.isSerializable(com.cyvono.rever.data.model.GearBrandModel.class)) {
            typedEntity.gearBrandModel = (com.cyvono.rever.data.model.GearBrandModel) ModelHelper.getSerializable(cursor, com.cyvono.rever.data.model.GearBrandModel.class, columnsList.indexOf("gearBrand"));
        } else {
            typedEntity.gearBrandModel = (com.cyvono.rever.data.model.GearBrandModel) ModelHelper.getModel(cursor, com.cyvono.rever.data.model.GearBrandModel.class, columnsList.indexOf("gearBrand"));
        }

    }

}
