/*
 * Moves an OfflineMapRegion's edges, name, style and resolution between the model and SQLite rows
 * for ActiveAndroid. fillContentValues writes each field under its column name for a save, and
 * loadFromCursor reads the same names back from a row. Both hand off to superModelFiller first
 * when it is set. String fields go through ModelHelper when it reports String as serializable;
 * otherwise they are written directly, and a null name or style is stored as SQL NULL.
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

public class OfflineMapRegion$$ActiveAndroidModelFiller
  extends ModelFiller
{
  @Override
  public void fillContentValues(Model model, ContentValues values)
  {
    if (superModelFiller != null) {
      superModelFiller.fillContentValues(model, values);
    }
    OfflineMapRegion region = (OfflineMapRegion)model;
    // The four edges are written exactly as given as doubles. Nothing here checks that north lies
    // above south or that east lies past west.
    values.put("north", Double.valueOf(region.north));
    if (ModelHelper.isSerializable(String.class)) {
      ModelHelper.setSerializable(values, String.class, region.name, "name");
    } else if (region.name != null) {
      values.put("name", region.name.toString());
    } else {
      values.putNull("name");
    }
    values.put("res", Integer.valueOf(region.res));
    if (ModelHelper.isSerializable(String.class)) {
      ModelHelper.setSerializable(values, String.class, region.mapStyle, "mapStyle");
    } else if (region.mapStyle != null) {
      values.put("mapStyle", region.mapStyle.toString());
    } else {
      values.putNull("mapStyle");
    }
    values.put("south", Double.valueOf(region.south));
    values.put("west", Double.valueOf(region.west));
    values.put("east", Double.valueOf(region.east));
  }
  
  @Override
  public void loadFromCursor(Model model, Cursor cursor)
  {
    if (superModelFiller != null) {
      superModelFiller.loadFromCursor(model, cursor);
    }
    // Each column is found by name, and indexOf gives -1 for any name the query did not return.
    List columns = new ArrayList(Arrays.asList(cursor.getColumnNames()));
    OfflineMapRegion region = (OfflineMapRegion)model;
    region.north = cursor.getDouble(columns.indexOf("north"));
    if (ModelHelper.isSerializable(String.class)) {
      region.name = ((String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("name")));
    } else {
      region.name = cursor.getString(columns.indexOf("name"));
    }
    region.res = cursor.getInt(columns.indexOf("res"));
    if (ModelHelper.isSerializable(String.class)) {
      region.mapStyle = ((String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("mapStyle")));
    } else {
      region.mapStyle = cursor.getString(columns.indexOf("mapStyle"));
    }
    region.south = cursor.getDouble(columns.indexOf("south"));
    region.west = cursor.getDouble(columns.indexOf("west"));
    region.east = cursor.getDouble(columns.indexOf("east"));
  }
}
