/*
 * Copies a PdfDataModel's stored fields between a database row and the model. fillContentValues
 * writes them into ContentValues for a save, and loadFromCursor reads them back from a query
 * cursor. Both first pass the entity to superModelFiller, when one is set, so inherited columns
 * are handled before this class's own. The column keys used here must match the @Column names on
 * PdfDataModel.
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

public class PdfDataModel$$ActiveAndroidModelFiller extends ModelFiller
{
  @Override
  public void fillContentValues(Model entity, ContentValues values)
  {
    if (this.superModelFiller != null) this.superModelFiller.fillContentValues(entity, values);
    PdfDataModel typedEntity = (PdfDataModel) entity;
    values.put("size", Long.valueOf(typedEntity.size));
    // Each String column goes through a registered type serializer when ModelHelper reports one
    // for String. Otherwise the value is stored as text, or as SQL NULL when the field is null.
    if (ModelHelper.isSerializable(String.class)) ModelHelper.setSerializable(values, String.class, typedEntity.mapCoordinateString, "mapCoordinates");
    else if (typedEntity.mapCoordinateString != null) values.put("mapCoordinates", typedEntity.mapCoordinateString.toString()); else values.putNull("mapCoordinates");
    if (ModelHelper.isSerializable(String.class)) ModelHelper.setSerializable(values, String.class, typedEntity.uuid, "uuid");
    else if (typedEntity.uuid != null) values.put("uuid", typedEntity.uuid.toString()); else values.putNull("uuid");
    if (ModelHelper.isSerializable(String.class)) ModelHelper.setSerializable(values, String.class, typedEntity.name, "name");
    else if (typedEntity.name != null) values.put("name", typedEntity.name.toString()); else values.putNull("name");
    if (ModelHelper.isSerializable(String.class)) ModelHelper.setSerializable(values, String.class, typedEntity.legendCoordinateString, "legendCoordinates");
    else if (typedEntity.legendCoordinateString != null) values.put("legendCoordinates", typedEntity.legendCoordinateString.toString()); else values.putNull("legendCoordinates");
  }

  @Override
  public void loadFromCursor(Model entity, Cursor cursor)
  {
    if (this.superModelFiller != null) this.superModelFiller.loadFromCursor(entity, cursor);
    // Columns are found by name rather than by a fixed position, and indexOf yields -1 for a name
    // that is absent from the cursor's columns.
    List columnsList = new ArrayList(Arrays.asList(cursor.getColumnNames()));
    PdfDataModel typedEntity = (PdfDataModel) entity;
    // size is read as a long with no null branch, which matches its primitive field.
    typedEntity.size = cursor.getLong(columnsList.indexOf("size"));
    // Reading uses the same serializer check as writing, so a value written through a serializer
    // is read back through it.
    if (ModelHelper.isSerializable(String.class)) typedEntity.mapCoordinateString = (String) ModelHelper.getSerializable(cursor, String.class, columnsList.indexOf("mapCoordinates"));
    else typedEntity.mapCoordinateString = cursor.getString(columnsList.indexOf("mapCoordinates"));
    if (ModelHelper.isSerializable(String.class)) typedEntity.uuid = (String) ModelHelper.getSerializable(cursor, String.class, columnsList.indexOf("uuid"));
    else typedEntity.uuid = cursor.getString(columnsList.indexOf("uuid"));
    if (ModelHelper.isSerializable(String.class)) typedEntity.name = (String) ModelHelper.getSerializable(cursor, String.class, columnsList.indexOf("name"));
    else typedEntity.name = cursor.getString(columnsList.indexOf("name"));
    if (ModelHelper.isSerializable(String.class)) typedEntity.legendCoordinateString = (String) ModelHelper.getSerializable(cursor, String.class, columnsList.indexOf("legendCoordinates"));
    else typedEntity.legendCoordinateString = cursor.getString(columnsList.indexOf("legendCoordinates"));
  }
}
