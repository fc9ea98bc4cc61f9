/*
 * Copies a PrivacyZone's name, remote id, coordinates and radius into a ContentValues for saving,
 * and back from a query row for loading, after handing off to superModelFiller when one is set.
 * The name goes through ModelHelper if String counts as serializable; otherwise it is written as
 * is, and null becomes SQL NULL. Numeric columns are boxed on write and read back with the
 * matching typed getter, keyed by the same names as PrivacyZone's @Column annotations.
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

public class PrivacyZone$$ActiveAndroidModelFiller
  extends ModelFiller
{
  @Override
  public void fillContentValues(Model model, ContentValues values)
  {
    if (superModelFiller != null) {
      superModelFiller.fillContentValues(model, values);
    }
    PrivacyZone zone = (PrivacyZone)model;
    if (ModelHelper.isSerializable(String.class)) {
      ModelHelper.setSerializable(values, String.class, zone.name, "name");
    } else if (zone.name != null) {
      values.put("name", zone.name.toString());
    } else {
      values.putNull("name");
    }
    values.put("remoteId", Long.valueOf(zone.remoteId));
    values.put("lon", Double.valueOf(zone.lon));
    values.put("lat", Double.valueOf(zone.lat));
    values.put("radius", Integer.valueOf(zone.radius));
  }
  
  @Override
  public void loadFromCursor(Model model, Cursor cursor)
  {
    if (superModelFiller != null) {
      superModelFiller.loadFromCursor(model, cursor);
    }
    List columns = new ArrayList(Arrays.asList(cursor.getColumnNames()));
    PrivacyZone zone = (PrivacyZone)model;
    if (ModelHelper.isSerializable(String.class)) {
      zone.name = ((String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("name")));
    } else {
      zone.name = cursor.getString(columns.indexOf("name"));
    }
    zone.remoteId = cursor.getLong(columns.indexOf("remoteId"));
    zone.lon = cursor.getDouble(columns.indexOf("lon"));
    zone.lat = cursor.getDouble(columns.indexOf("lat"));
    zone.radius = cursor.getInt(columns.indexOf("radius"));
  }
}
