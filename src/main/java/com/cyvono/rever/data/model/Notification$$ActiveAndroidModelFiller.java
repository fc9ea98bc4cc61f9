/*
 * Copies a Notification's stored fields between the model and SQLite rows for ActiveAndroid.
 * fillContentValues writes each field into a ContentValues under its column name for a save, and
 * loadFromCursor reads the same names back out of a query row. Both methods hand off to
 * superModelFiller first when it is set, so a parent model's columns are handled before this
 * model's own. String and Date fields go through ModelHelper whenever it reports the type as
 * serializable; otherwise strings are stored or read directly. The keys must match the @Column
 * names declared on Notification.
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

public class Notification$$ActiveAndroidModelFiller
  extends ModelFiller
{
  @Override
  public void fillContentValues(Model model, ContentValues values)
  {
    // Parent columns are filled first; if this filler puts a key the parent already put, this
    // value wins, since ContentValues keeps one entry per key.
    if (superModelFiller != null) {
      superModelFiller.fillContentValues(model, values);
    }
    Notification notification = (Notification)model;
    // Primitive longs are boxed for ContentValues.put, so an unset id is written as 0, not NULL.
    values.put("userId", Long.valueOf(notification.userId));
    // Each String column takes one of three paths: ModelHelper when String counts as serializable,
    // the text itself, or an explicit NULL so that a cleared field overwrites the stored value.
    if (ModelHelper.isSerializable(String.class)) {
      ModelHelper.setSerializable(values, String.class, notification.key, "key");
    } else if (notification.key != null) {
      values.put("key", notification.key.toString());
    } else {
      values.putNull("key");
    }
    if (ModelHelper.isSerializable(String.class)) {
      ModelHelper.setSerializable(values, String.class, notification.token, "token");
    } else if (notification.token != null) {
      values.put("token", notification.token.toString());
    } else {
      values.putNull("token");
    }
    values.put("notifierId", Long.valueOf(notification.notifierId));
    values.put("remoteId", Long.valueOf(notification.remoteId));
    if (ModelHelper.isSerializable(String.class)) {
      ModelHelper.setSerializable(values, String.class, notification.iconUrl, "iconUrl");
    } else if (notification.iconUrl != null) {
      values.put("iconUrl", notification.iconUrl.toString());
    } else {
      values.putNull("iconUrl");
    }
    values.put("notifiableId", Long.valueOf(notification.notifiableId));
    // Booleans go in as Boolean objects and come back through an integer test in loadFromCursor.
    values.put("seen", Boolean.valueOf(notification.seen));
    // When there is no Date serializer, both remaining branches write NULL, so createdAt is only
    // stored through ModelHelper.
    if (ModelHelper.isSerializable(Date.class)) {
      ModelHelper.setSerializable(values, Date.class, notification.createdAt, "createdAt");
    } else if (notification.createdAt != null) {
      values.putNull("createdAt");
    } else {
      values.putNull("createdAt");
    }
    if (ModelHelper.isSerializable(String.class)) {
      ModelHelper.setSerializable(values, String.class, notification.actionsJSON, "actionsJSON");
    } else if (notification.actionsJSON != null) {
      values.put("actionsJSON", notification.actionsJSON.toString());
    } else {
      values.putNull("actionsJSON");
    }
    values.put("read", Boolean.valueOf(notification.read));
    if (ModelHelper.isSerializable(String.class)) {
      ModelHelper.setSerializable(values, String.class, notification.text, "text");
    } else if (notification.text != null) {
      values.put("text", notification.text.toString());
    } else {
      values.putNull("text");
    }
  }
  
  @Override
  public void loadFromCursor(Model model, Cursor cursor)
  {
    if (superModelFiller != null) {
      superModelFiller.loadFromCursor(model, cursor);
    }
    // Columns are found by name through indexOf on this list, which gives -1 for a name the query
    // did not select. The list is built once per loaded row.
    List columns = new ArrayList(Arrays.asList(cursor.getColumnNames()));
    Notification notification = (Notification)model;
    notification.userId = cursor.getLong(columns.indexOf("userId"));
    if (ModelHelper.isSerializable(String.class)) {
      notification.key = ((String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("key")));
    } else {
      notification.key = cursor.getString(columns.indexOf("key"));
    }
    if (ModelHelper.isSerializable(String.class)) {
      notification.token = ((String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("token")));
    } else {
      notification.token = cursor.getString(columns.indexOf("token"));
    }
    notification.notifierId = cursor.getLong(columns.indexOf("notifierId"));
    notification.remoteId = cursor.getLong(columns.indexOf("remoteId"));
    if (ModelHelper.isSerializable(String.class)) {
      notification.iconUrl = ((String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("iconUrl")));
    } else {
      notification.iconUrl = cursor.getString(columns.indexOf("iconUrl"));
    }
    notification.notifiableId = cursor.getLong(columns.indexOf("notifiableId"));
    // Any non-zero integer reads as true, so a stored 1 gives seen = true and 0 gives false.
    notification.seen = cursor.getInt(columns.indexOf("seen")) != 0;
    // This matches the write side: with no Date serializer, createdAt is set to null instead of
    // being read from the row.
    if (ModelHelper.isSerializable(Date.class)) {
      notification.createdAt = ((Date)ModelHelper.getSerializable(cursor, Date.class, columns.indexOf("createdAt")));
    } else {
      notification.createdAt = null;
    }
    if (ModelHelper.isSerializable(String.class)) {
      notification.actionsJSON = ((String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("actionsJSON")));
    } else {
      notification.actionsJSON = cursor.getString(columns.indexOf("actionsJSON"));
    }
    notification.read = cursor.getInt(columns.indexOf("read")) != 0;
    if (ModelHelper.isSerializable(String.class)) {
      notification.text = ((String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("text")));
    } else {
      notification.text = cursor.getString(columns.indexOf("text"));
    }
  }
}
