/*
 * Maps ChallengePoint fields to and from database rows for ActiveAndroid, handling parent-class
 * columns first through superModelFiller. The challenge reference is saved as the owning
 * Challenge's id in the Challenge column and turned back into a Challenge model on load. The name
 * field is stored under title.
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

public class ChallengePoint$$ActiveAndroidModelFiller extends ModelFiller {

    @Override
    public void fillContentValues(Model entity, ContentValues values) {
        if (this.superModelFiller != null) {
            this.superModelFiller.fillContentValues(entity, values);
        }
        ChallengePoint _challengePoint = (ChallengePoint) entity;
        values.put("lat", _challengePoint.lat);
        // Without a registered Date serializer, both branches write NULL, so awardedAt persists
        // only through ModelHelper's serializer path.
        if (ModelHelper.isSerializable(Date.class)) {
            ModelHelper.setSerializable(values, Date.class, _challengePoint.awardedAt, "awardedAt");
        } else if (_challengePoint.awardedAt != null) {
            values.putNull("awardedAt");
        } else {
            values.putNull("awardedAt");
        }
        // When Challenge has no serializer, the foreign key stored is whatever the challenge's
        // getId() returns. A null challenge stores NULL.
        if (ModelHelper.isSerializable(Challenge.class)) {
            ModelHelper.setSerializable(values, Challenge.class, _challengePoint.challenge, "Challenge");
        } else if(_challengePoint.challenge != null) {
            values.put("Challenge", _challengePoint.challenge.getId());
        } else {
            values.putNull("Challenge");
        }
        values.put("lng", _challengePoint.lng);
        values.put("radius", _challengePoint.radius);
        if (ModelHelper.isSerializable(String.class)) {
            ModelHelper.setSerializable(values, String.class, _challengePoint.name, "title");
        } else if(_challengePoint.name != null) {
            values.put("title", _challengePoint.name.toString());
        } else {
            values.putNull("title");
        }
        values.put("poiValue", _challengePoint.poiValue);
    }

    @Override
    public void loadFromCursor(Model entity, Cursor cursor) {
        if (this.superModelFiller != null) {
            this.superModelFiller.loadFromCursor(entity, cursor);
        }
        // Column positions come from this name list by indexOf, which returns -1 for a missing
        // name.
        List<String> columnsAll = new ArrayList<String>(
                Arrays.asList(cursor.getColumnNames()));
        ChallengePoint _challengePoint = (ChallengePoint) entity;
        _challengePoint.lat = cursor.getDouble(columnsAll.indexOf("lat"));
        if (ModelHelper.isSerializable(Date.class)) {
            _challengePoint.awardedAt = (Date) ModelHelper.getSerializable(cursor, Date.class, columnsAll.indexOf("awardedAt"));
        } else {
            // Matches the write side: with no Date serializer, the field is set to null instead of
            // reading the column.
            _challengePoint.awardedAt = null;
        }
        if (ModelHelper.isSerializable(Challenge.class)) {
            _challengePoint.challenge = (Challenge) ModelHelper.getSerializable(cursor, Challenge.class, columnsAll.indexOf("Challenge"));
        } else {
            // ModelHelper.getModel turns the stored id in the Challenge column into a Challenge
            // instance.
            _challengePoint.challenge = (Challenge) ModelHelper.getModel(cursor, Challenge.class, columnsAll.indexOf("Challenge"));
        }
        _challengePoint.lng = cursor.getDouble(columnsAll.indexOf("lng"));
        _challengePoint.radius = cursor.getLong(columnsAll.indexOf("radius"));
        if (ModelHelper.isSerializable(String.class)) {
            _challengePoint.name = (String) ModelHelper.getSerializable(cursor, String.class, columnsAll.indexOf("title"));
        } else {
            // name comes from the title column, as written by fillContentValues.
            _challengePoint.name = cursor.getString(columnsAll.indexOf("title"));
        }
        _challengePoint.poiValue = cursor.getLong(columnsAll.indexOf("poiValue"));
    }
}
