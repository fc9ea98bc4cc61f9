/*
 * Copies a Ride's persisted fields into a ContentValues map for writing, and back out of a
 * database Cursor row for reading, one column per field. Both methods first run the parent filler
 * when one is set, then handle Ride's own columns, so a Ride row is filled in two layers. For
 * String and Date fields, ModelHelper is first asked whether the type is serializable; if so, its
 * setSerializable/getSerializable pair is used, and otherwise Strings are stored as plain text. On
 * load, columns are found by name in the cursor's column list, so the query's column order does
 * not matter. Each name used here must match a @Column name on Ride.
 */
package com.cyvono.rever.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.internal.ModelFiller;
import com.activeandroid.internal.ModelHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Holds no state of its own. The only outside field it touches is superModelFiller, inherited from
 * ModelFiller, which chains to the filler for the parent model's columns.
 */
public class Ride$$ActiveAndroidModelFiller extends  ModelFiller  {
  /**
   * Writes one entry per Ride column into contentValues, keyed by the column name rather than the
   * Java field name. Primitive fields go in directly and are boxed by the put overloads, with
   * boolean fields using the Boolean overload.
   */
  @Override
  public void fillContentValues(Model model, ContentValues contentValues) {
  // The parent's columns are put first. ContentValues is a map, so if both layers wrote the same
  // key, the Ride value put below would replace the parent's.
  if (this.superModelFiller != null) {
  this.superModelFiller.fillContentValues(model, contentValues);
}
// The cast throws ClassCastException for any model that is not a Ride, so this filler must only be
// paired with Ride instances.
com.cyvono.rever.data.model.Ride item = (com.cyvono.rever.data.model.Ride) model;
contentValues.put("riderId", item.riderId);
contentValues.put("twistyRoute", item.twistyRoute);
contentValues.put("duration", item.duration);
// The same two-branch pattern repeats for each String field. When ModelHelper reports String as
// serializable, the value goes to setSerializable; otherwise it is stored as plain text.
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.mapUUID, "mapUUID");
}
else {
  if (item.mapUUID != null) {
    contentValues.put("mapUUID", item.mapUUID.toString());
  }
  else {
    // putNull writes an explicit SQL NULL. An update therefore clears the column, instead of
    // leaving the key out and keeping the old value.
    contentValues.putNull("mapUUID");
  }
}
// Numeric columns are written whatever their value, including zero, so none is skipped for being
// unset.
contentValues.put("likesCount", item.likesCount);
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.riderAvatar, "riderAvatar");
}
else {
  if (item.riderAvatar != null) {
    contentValues.put("riderAvatar", item.riderAvatar.toString());
  }
  else {
    contentValues.putNull("riderAvatar");
  }
}
contentValues.put("mapMatchRoute", item.mapMatchRoute);
contentValues.put("status", item.status);
contentValues.put("offlined", item.offlined);
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.topReactionThree, "topReactionThree");
}
else {
  if (item.topReactionThree != null) {
    contentValues.put("topReactionThree", item.topReactionThree.toString());
  }
  else {
    contentValues.putNull("topReactionThree");
  }
}
contentValues.put("weatherStartC", item.weatherStartC);
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.reactionType, "reactionType");
}
else {
  if (item.reactionType != null) {
    contentValues.put("reactionType", item.reactionType.toString());
  }
  else {
    contentValues.putNull("reactionType");
  }
}
contentValues.put("maxSpeed", item.maxSpeed);
contentValues.put("bikeType", item.bikeType);
contentValues.put("mapMatchSteps", item.mapMatchSteps);
contentValues.put("movingTime", item.movingTime);
// In the serializable branch, Date fields are handed to ModelHelper as the Date object itself, not
// converted here.
if (ModelHelper.isSerializable(Date.class)) {
  ModelHelper.setSerializable(contentValues, Date.class, item.createdAt, "createdAt");
}
else {
  
if (item.createdAt != null) {
  contentValues.putNull("createdAt");
}
else {
  contentValues.putNull("createdAt");
}
}

contentValues.put("planned", item.planned);
contentValues.put("trimEndIndex", item.trimEndIndex);
// The column key is deviceSourceId while the Java field is device_source_id. This key must match
// the @Column name on Ride and the key read in loadFromCursor.
contentValues.put("deviceSourceId", item.device_source_id);
contentValues.put("weatherEndC", item.weatherEndC);
contentValues.put("liked", item.liked);
contentValues.put("avoidFerries", item.avoidFerries);
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.weatherEndSky, "weatherEndSky");
}
else {
  if (item.weatherEndSky != null) {
    contentValues.put("weatherEndSky", item.weatherEndSky.toString());
  }
  else {
    contentValues.putNull("weatherEndSky");
  }
}
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.description, "description");
}
else {
  if (item.description != null) {
    contentValues.put("description", item.description.toString());
  }
  else {
    contentValues.putNull("description");
  }
}
contentValues.put("surfaceType", item.surfaceType);
contentValues.put("cached", item.cached);
// followRideId and remoteId are longs, so the Long overload keeps values above the int range
// intact.
contentValues.put("followRideId", item.followRideId);
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.title, "title");
}
else {
  if (item.title != null) {
    contentValues.put("title", item.title.toString());
  }
  else {
    contentValues.putNull("title");
  }
}
contentValues.put("avgSpeed", item.avgSpeed);
contentValues.put("trimStartIndex", item.trimStartIndex);
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.topReactionTwo, "topReactionTwo");
}
else {
  if (item.topReactionTwo != null) {
    contentValues.put("topReactionTwo", item.topReactionTwo.toString());
  }
  else {
    contentValues.putNull("topReactionTwo");
  }
}
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.screenshotUrl, "screenshotUrl");
}
else {
  if (item.screenshotUrl != null) {
    contentValues.put("screenshotUrl", item.screenshotUrl.toString());
  }
  else {
    contentValues.putNull("screenshotUrl");
  }
}
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.staticMap, "staticMap");
}
else {
  if (item.staticMap != null) {
    contentValues.put("staticMap", item.staticMap.toString());
  }
  else {
    contentValues.putNull("staticMap");
  }
}
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.weatherStartSky, "weatherStartSky");
}
else {
  if (item.weatherStartSky != null) {
    contentValues.put("weatherStartSky", item.weatherStartSky.toString());
  }
  else {
    contentValues.putNull("weatherStartSky");
  }
}
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.uuid, "uuid");
}
else {
  if (item.uuid != null) {
    contentValues.put("uuid", item.uuid.toString());
  }
  else {
    contentValues.putNull("uuid");
  }
}
contentValues.put("commute", item.commute);
contentValues.put("avoidTolls", item.avoidTolls);
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.riderName, "riderName");
}
else {
  if (item.riderName != null) {
    contentValues.put("riderName", item.riderName.toString());
  }
  else {
    contentValues.putNull("riderName");
  }
}
contentValues.put("favorited", item.favorited);
if (ModelHelper.isSerializable(Date.class)) {
  ModelHelper.setSerializable(contentValues, Date.class, item.updatedAt, "updatedAt");
}
else {
  
if (item.updatedAt != null) {
  contentValues.putNull("updatedAt");
}
else {
  contentValues.putNull("updatedAt");
}
}

contentValues.put("pointsCount", item.pointsCount);
contentValues.put("remoteId", item.remoteId);
contentValues.put("avoidHighways", item.avoidHighways);
contentValues.put("totalAscent", item.totalAscent);
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.mapImageUrl, "mapImageUrl");
}
else {
  if (item.mapImageUrl != null) {
    contentValues.put("mapImageUrl", item.mapImageUrl.toString());
  }
  else {
    contentValues.putNull("mapImageUrl");
  }
}
contentValues.put("privacy", item.privacy);
contentValues.put("distance", item.distance);
contentValues.put("userBikeId", item.userBikeId);
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.topReactionOne, "topReactionOne");
}
else {
  if (item.topReactionOne != null) {
    contentValues.put("topReactionOne", item.topReactionOne.toString());
  }
  else {
    contentValues.putNull("topReactionOne");
  }
}
// type is the last primitive column. Ride initialises it to 1, so an unchanged Ride writes 1 here
// rather than 0.
contentValues.put("type", item.type);
if (ModelHelper.isSerializable(String.class)) {
  ModelHelper.setSerializable(contentValues, String.class, item.staticMapUrl, "staticMapUrl");
}
else {
  if (item.staticMapUrl != null) {
    contentValues.put("staticMapUrl", item.staticMapUrl.toString());
  }
  else {
    contentValues.putNull("staticMapUrl");
  }
}
}

  /**
   * Reads the current row of cursor into model. The cursor must already be positioned on a row,
   * since every getter here reads from the current position. Each field is located by name, so a
   * query that selects extra columns, or orders them differently, still loads.
   */
  @Override
  public void loadFromCursor(Model model, Cursor cursor) {
  // The parent filler loads its columns from the same row before the Ride-specific fields are set.
  if (this.superModelFiller != null) {
  this.superModelFiller.loadFromCursor(model, cursor);
}
// Copying the column names into a list lets indexOf map each name to its position. Each lookup is
// a linear scan over the names, and a name absent from the result set gives -1.
List<String> columnsOrder = new ArrayList(Arrays.asList(cursor.getColumnNames()));
com.cyvono.rever.data.model.Ride item = (com.cyvono.rever.data.model.Ride)model;
// riderId is read with getInt to match its int field. The long columns (duration, movingTime,
// followRideId, remoteId) use getLong instead.
item.riderId = cursor.getInt(columnsOrder.indexOf("riderId"));
// Booleans were stored as integers, so any non-zero value reads as true: 1 gives true, 0 gives
// false.
item.twistyRoute = cursor.getInt(columnsOrder.indexOf("twistyRoute")) != 0;
item.duration = cursor.getLong(columnsOrder.indexOf("duration"));
// This mirrors the write path. When ModelHelper reports String as serializable, getSerializable
// reads the value back; otherwise getString returns the raw text, or null for a NULL column.
if (ModelHelper.isSerializable(String.class)) {
  item.mapUUID = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("mapUUID"));
}
else {
  item.mapUUID = cursor.getString(columnsOrder.indexOf("mapUUID"));
}
item.likesCount = cursor.getInt(columnsOrder.indexOf("likesCount"));
if (ModelHelper.isSerializable(String.class)) {
  item.riderAvatar = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("riderAvatar"));
}
else {
  item.riderAvatar = cursor.getString(columnsOrder.indexOf("riderAvatar"));
}
item.mapMatchRoute = cursor.getInt(columnsOrder.indexOf("mapMatchRoute")) != 0;
item.status = cursor.getInt(columnsOrder.indexOf("status"));
item.offlined = cursor.getInt(columnsOrder.indexOf("offlined")) != 0;
if (ModelHelper.isSerializable(String.class)) {
  item.topReactionThree = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("topReactionThree"));
}
else {
  item.topReactionThree = cursor.getString(columnsOrder.indexOf("topReactionThree"));
}
// Float columns such as weatherStartC, maxSpeed, avgSpeed, totalAscent and distance are read with
// getFloat to match their float fields.
item.weatherStartC = cursor.getFloat(columnsOrder.indexOf("weatherStartC"));
if (ModelHelper.isSerializable(String.class)) {
  item.reactionType = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("reactionType"));
}
else {
  item.reactionType = cursor.getString(columnsOrder.indexOf("reactionType"));
}
item.maxSpeed = cursor.getFloat(columnsOrder.indexOf("maxSpeed"));
item.bikeType = cursor.getInt(columnsOrder.indexOf("bikeType"));
item.mapMatchSteps = cursor.getInt(columnsOrder.indexOf("mapMatchSteps")) != 0;
item.movingTime = cursor.getLong(columnsOrder.indexOf("movingTime"));
// Date fields are read through getSerializable only in the serializable branch; the other branch
// assigns null directly.
if (ModelHelper.isSerializable(Date.class)) {
  item.createdAt = ModelHelper.<Date>getSerializable(cursor, Date.class, columnsOrder.indexOf("createdAt"));
}
else {
  item.createdAt = null;
}
item.planned = cursor.getInt(columnsOrder.indexOf("planned")) != 0;
item.trimEndIndex = cursor.getInt(columnsOrder.indexOf("trimEndIndex"));
// The column deviceSourceId is read into the device_source_id field, matching the key used in
// fillContentValues.
item.device_source_id = cursor.getInt(columnsOrder.indexOf("deviceSourceId"));
item.weatherEndC = cursor.getFloat(columnsOrder.indexOf("weatherEndC"));
item.liked = cursor.getInt(columnsOrder.indexOf("liked")) != 0;
item.avoidFerries = cursor.getInt(columnsOrder.indexOf("avoidFerries")) != 0;
if (ModelHelper.isSerializable(String.class)) {
  item.weatherEndSky = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("weatherEndSky"));
}
else {
  item.weatherEndSky = cursor.getString(columnsOrder.indexOf("weatherEndSky"));
}
if (ModelHelper.isSerializable(String.class)) {
  item.description = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("description"));
}
else {
  item.description = cursor.getString(columnsOrder.indexOf("description"));
}
item.surfaceType = cursor.getInt(columnsOrder.indexOf("surfaceType"));
item.cached = cursor.getInt(columnsOrder.indexOf("cached")) != 0;
item.followRideId = cursor.getLong(columnsOrder.indexOf("followRideId"));
if (ModelHelper.isSerializable(String.class)) {
  item.title = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("title"));
}
else {
  item.title = cursor.getString(columnsOrder.indexOf("title"));
}
item.avgSpeed = cursor.getFloat(columnsOrder.indexOf("avgSpeed"));
item.trimStartIndex = cursor.getInt(columnsOrder.indexOf("trimStartIndex"));
if (ModelHelper.isSerializable(String.class)) {
  item.topReactionTwo = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("topReactionTwo"));
}
else {
  item.topReactionTwo = cursor.getString(columnsOrder.indexOf("topReactionTwo"));
}
if (ModelHelper.isSerializable(String.class)) {
  item.screenshotUrl = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("screenshotUrl"));
}
else {
  item.screenshotUrl = cursor.getString(columnsOrder.indexOf("screenshotUrl"));
}
if (ModelHelper.isSerializable(String.class)) {
  item.staticMap = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("staticMap"));
}
else {
  item.staticMap = cursor.getString(columnsOrder.indexOf("staticMap"));
}
if (ModelHelper.isSerializable(String.class)) {
  item.weatherStartSky = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("weatherStartSky"));
}
else {
  item.weatherStartSky = cursor.getString(columnsOrder.indexOf("weatherStartSky"));
}
if (ModelHelper.isSerializable(String.class)) {
  item.uuid = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("uuid"));
}
else {
  item.uuid = cursor.getString(columnsOrder.indexOf("uuid"));
}
item.commute = cursor.getInt(columnsOrder.indexOf("commute")) != 0;
item.avoidTolls = cursor.getInt(columnsOrder.indexOf("avoidTolls")) != 0;
if (ModelHelper.isSerializable(String.class)) {
  item.riderName = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("riderName"));
}
else {
  item.riderName = cursor.getString(columnsOrder.indexOf("riderName"));
}
item.favorited = cursor.getInt(columnsOrder.indexOf("favorited")) != 0;
if (ModelHelper.isSerializable(Date.class)) {
  item.updatedAt = ModelHelper.<Date>getSerializable(cursor, Date.class, columnsOrder.indexOf("updatedAt"));
}
else {
  item.updatedAt = null;
}
item.pointsCount = cursor.getInt(columnsOrder.indexOf("pointsCount"));
item.remoteId = cursor.getLong(columnsOrder.indexOf("remoteId"));
item.avoidHighways = cursor.getInt(columnsOrder.indexOf("avoidHighways")) != 0;
item.totalAscent = cursor.getFloat(columnsOrder.indexOf("totalAscent"));
if (ModelHelper.isSerializable(String.class)) {
  item.mapImageUrl = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("mapImageUrl"));
}
else {
  item.mapImageUrl = cursor.getString(columnsOrder.indexOf("mapImageUrl"));
}
item.privacy = cursor.getInt(columnsOrder.indexOf("privacy"));
item.distance = cursor.getFloat(columnsOrder.indexOf("distance"));
item.userBikeId = cursor.getInt(columnsOrder.indexOf("userBikeId"));
if (ModelHelper.isSerializable(String.class)) {
  item.topReactionOne = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("topReactionOne"));
}
else {
  item.topReactionOne = cursor.getString(columnsOrder.indexOf("topReactionOne"));
}
// Every field is overwritten from the row. Java initialisers on Ride, such as type = 1 or
// trimStartIndex = -1, therefore only survive through the stored column values.
item.type = cursor.getInt(columnsOrder.indexOf("type"));
// staticMapUrl is the last column read. A field added to Ride needs a matching entry in both
// methods here, under the same column name.
if (ModelHelper.isSerializable(String.class)) {
  item.staticMapUrl = ModelHelper.<String>getSerializable(cursor, String.class, columnsOrder.indexOf("staticMapUrl"));
}
else {
  item.staticMapUrl = cursor.getString(columnsOrder.indexOf("staticMapUrl"));
}
}

}
