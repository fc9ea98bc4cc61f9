/*
 * Copies GoogleElevation fields between a model object and ActiveAndroid storage rows. The parent
 * filler runs first in both directions so that inherited columns are handled. The column names
 * must match the @Column names declared on GoogleElevation. The ride is stored either as a
 * serialized value through ModelHelper or as the Ride id used as a foreign key.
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

public class GoogleElevation$$ActiveAndroidModelFiller extends ModelFiller {

	@Override
	public void fillContentValues(Model pobj, ContentValues result) {
		if (superModelFiller != null)
		{
			superModelFiller.fillContentValues(pobj, result);
		}
		GoogleElevation rowobj = (GoogleElevation)pobj;
		result.put("alt", rowobj.alt);
		result.put("lng", rowobj.lng);
		result.put("lat", rowobj.lat);
		if (ModelHelper.isSerializable(Ride.class)) {
			ModelHelper.setSerializable(result, Ride.class, rowobj.ride, "ride");
		} else if (rowobj.ride != null) {
			result.put("ride", rowobj.ride.getId());
		} else {
			result.putNull("ride");
		}

	}

	@Override
	public void loadFromCursor(Model pobj, Cursor cursor)
	{
		if (superModelFiller != null)
		{
			superModelFiller.loadFromCursor(pobj, cursor);
		}
		// Columns are found by name rather than by position, so the column order of the query does
		// not matter.
		List<String> names = new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));
		GoogleElevation rowobj = (GoogleElevation)pobj;
		rowobj.alt = cursor.getDouble(names.indexOf("alt"));
		rowobj.lng = cursor.getDouble(names.indexOf("lng"));
		rowobj.lat = cursor.getDouble(names.indexOf("lat"));
		if (ModelHelper.isSerializable(Ride.class)) {
			rowobj.ride = (Ride) ModelHelper.getSerializable(cursor, Ride.class, names.indexOf("ride"));
		} else {
			rowobj.ride = (Ride) ModelHelper.getModel(cursor, Ride.class, names.indexOf("ride"));
		}

	}

}
