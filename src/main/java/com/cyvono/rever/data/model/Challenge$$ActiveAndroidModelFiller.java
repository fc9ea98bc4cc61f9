/*
 * Maps Challenge fields to and from database rows for ActiveAndroid, delegating to
 * superModelFiller first in each method. Field and column names differ in two places: name is
 * stored under title, and endAt is stored under andAt. Both methods must use the same names as
 * Challenge's @Column annotations, or writes and reads will address different columns.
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

public class Challenge$$ActiveAndroidModelFiller extends ModelFiller {

    /**
     * Runs before an insert or update. The parent filler adds its columns first, then each
     * Challenge field is put under its column name.
     */
    @Override
    public void fillContentValues(Model entity, ContentValues values) {
        if (this.superModelFiller != null) {
            this.superModelFiller.fillContentValues(entity, values);
        }
        Challenge _challenge = (Challenge) entity;
        // For each String column, a registered String serializer takes over when ModelHelper
        // reports one. Otherwise the text is stored as is, or as SQL NULL when the field is null.
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _challenge.bannerUrl, "bannerUrl");
        } else if(_challenge.bannerUrl != null) {
            values.put("bannerUrl", _challenge.bannerUrl.toString());
        } else {
            values.putNull("bannerUrl");
        }
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _challenge.avatarUrl, "avatarUrl");
        } else if(_challenge.avatarUrl != null) {
            values.put("avatarUrl", _challenge.avatarUrl.toString());
        } else {
            values.putNull("avatarUrl");
        }
        values.put("totalRoutes", _challenge.totalRoutes);
        // The name field is written to the title column, matching its @Column name.
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _challenge.name, "title");
        } else if(_challenge.name != null) {
            values.put("title", _challenge.name.toString());
        } else {
            values.putNull("title");
        }
        // Without a Date serializer, both branches store NULL, so startAt is persisted only when
        // ModelHelper.isSerializable(Date.class) is true.
        if (ModelHelper.isSerializable(Date.class)) {
            ModelHelper.setSerializable(values, Date.class, _challenge.startAt, "startAt");
        } else if (_challenge.startAt != null) {
            values.putNull("startAt");
        } else {
            values.putNull("startAt");
        }
        // remoteId is put directly as a number and must match the value that
        // Challenge.getChallengeByRemoteId queries on.
        values.put("remoteId", _challenge.remoteId);
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _challenge.challengeTypeMeasure, "challengeTypeMeasure");
        } else if(_challenge.challengeTypeMeasure != null) {
            values.put("challengeTypeMeasure", _challenge.challengeTypeMeasure.toString());
        } else {
            values.putNull("challengeTypeMeasure");
        }
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _challenge.avatarMainUrl, "avatarMainUrl");
        } else if(_challenge.avatarMainUrl != null) {
            values.put("avatarMainUrl", _challenge.avatarMainUrl.toString());
        } else {
            values.putNull("avatarMainUrl");
        }
        values.put("totalRanks", _challenge.totalRanks);
        values.put("userId", _challenge.userId);
        values.put("totalDistance", _challenge.totalDistance);
        // endAt is stored under the column name andAt, the same name that loadFromCursor and
        // Challenge's annotation use. Like startAt, it is written as NULL unless a Date serializer
        // is registered.
        if (ModelHelper.isSerializable(Date.class)) {
            ModelHelper.setSerializable(values, Date.class, _challenge.endAt, "andAt");
        } else if (_challenge.endAt != null) {
            values.putNull("andAt");
        } else {
            values.putNull("andAt");
        }
        // featured and joined go straight into ContentValues. getAllJoinedChallenges and
        // getJoinedChallengeCount filter on the joined column.
        values.put("featured", _challenge.featured);
        values.put("joined", _challenge.joined);
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _challenge.prize, "prize");
        } else if(_challenge.prize != null) {
            values.put("prize", _challenge.prize.toString());
        } else {
            values.putNull("prize");
        }
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _challenge.rules, "rules");
        } else if(_challenge.rules != null) {
            values.put("rules", _challenge.rules.toString());
        } else {
            values.putNull("rules");
        }
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _challenge.description, "description");
        } else if(_challenge.description != null) {
            values.put("description", _challenge.description.toString());
        } else {
            values.putNull("description");
        }
    }

    /**
     * Fills an existing Challenge from the cursor's current row, after the parent filler has read
     * its own columns.
     */
    @Override
    public void loadFromCursor(Model entity, Cursor cursor) {
        if (this.superModelFiller != null) {
            this.superModelFiller.loadFromCursor(entity, cursor);
        }
        // Each field finds its column by name in this list, so the order of columns in the cursor
        // does not matter. indexOf gives -1 for a column the cursor does not return.
        List<String> columnsAll = new ArrayList<String>(
                Arrays.asList(cursor.getColumnNames()));
        Challenge _challenge = (Challenge) entity;
        if (ModelHelper.isSerializable(String.class)) {
            _challenge.bannerUrl = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("bannerUrl"));
        } else {
            _challenge.bannerUrl = cursor.getString(columnsAll.indexOf("bannerUrl"));
        }
        if (ModelHelper.isSerializable(String.class)) {
            _challenge.avatarUrl = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("avatarUrl"));
        } else {
            _challenge.avatarUrl = cursor.getString(columnsAll.indexOf("avatarUrl"));
        }
        _challenge.totalRoutes = cursor.getLong(columnsAll.indexOf("totalRoutes"));
        if (ModelHelper.isSerializable(String.class)) {
            // Reads the title column back into name, mirroring the write side.
            _challenge.name = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("title"));
        } else {
            _challenge.name = cursor.getString(columnsAll.indexOf("title"));
        }
        // With no Date serializer, the stored value is not read and startAt is set to null,
        // matching the NULL that fillContentValues writes.
        if (ModelHelper.isSerializable(Date.class)) {
            _challenge.startAt = (Date) ModelHelper.getSerializable(cursor, Date.class, columnsAll.indexOf("startAt"));
        } else {
            _challenge.startAt = null;
        }
        _challenge.remoteId = cursor.getLong(columnsAll.indexOf("remoteId"));
        if (ModelHelper.isSerializable(String.class)) {
            _challenge.challengeTypeMeasure = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("challengeTypeMeasure"));
        } else {
            _challenge.challengeTypeMeasure = cursor.getString(columnsAll.indexOf("challengeTypeMeasure"));
        }
        if (ModelHelper.isSerializable(String.class)) {
            _challenge.avatarMainUrl = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("avatarMainUrl"));
        } else {
            _challenge.avatarMainUrl = cursor.getString(columnsAll.indexOf("avatarMainUrl"));
        }
        _challenge.totalRanks = cursor.getLong(columnsAll.indexOf("totalRanks"));
        _challenge.userId = cursor.getLong(columnsAll.indexOf("userId"));
        _challenge.totalDistance = cursor.getLong(columnsAll.indexOf("totalDistance"));
        if (ModelHelper.isSerializable(Date.class)) {
            // endAt is read from the andAt column, and the same null rule as startAt applies.
            _challenge.endAt = (Date) ModelHelper.getSerializable(cursor, Date.class, columnsAll.indexOf("andAt"));
        } else {
            _challenge.endAt = null;
        }
        // Stored integers become booleans: any nonzero value is true, so 1 reads as true and 0 as
        // false.
        _challenge.featured = cursor.getInt(columnsAll.indexOf("featured")) != 0;
        _challenge.joined = cursor.getInt(columnsAll.indexOf("joined")) != 0;
        if (ModelHelper.isSerializable(String.class)) {
            _challenge.prize = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("prize"));
        } else {
            _challenge.prize = cursor.getString(columnsAll.indexOf("prize"));
        }
        if (ModelHelper.isSerializable(String.class)) {
            _challenge.rules = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("rules"));
        } else {
            _challenge.rules = cursor.getString(columnsAll.indexOf("rules"));
        }
        if (ModelHelper.isSerializable(String.class)) {
            _challenge.description = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("description"));
        } else {
            _challenge.description = cursor.getString(columnsAll.indexOf("description"));
        }
    }
}
