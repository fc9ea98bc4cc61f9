/*
 * Copies DownloadedVideo's url and filename between a model object and SQLite rows for
 * ActiveAndroid. A parent filler, when present, handles inherited columns first.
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

public class DownloadedVideo$$ActiveAndroidModelFiller extends ModelFiller {

	@Override
	public void fillContentValues(Model model, ContentValues values){
		// Parent columns are filled before this class's own, in both directions.
		if (superModelFiller != null){
			superModelFiller.fillContentValues(model, values);
		}
		DownloadedVideo t = (DownloadedVideo)model;
		// If ActiveAndroid has a serializer for String, it stores the value. Otherwise a non-null
		// url is stored as text and a null one as SQL NULL; filename follows the same rule.
		if(ModelHelper.isSerializable(String.class)){
			ModelHelper.setSerializable(values, String.class, t.url, "url");
		}
		else if (t.url!=null){
			values.put("url", t.url.toString());
		}
		else {
			values.putNull("url");
		}
		if(ModelHelper.isSerializable(String.class)){
			ModelHelper.setSerializable(values, String.class, t.filename, "filename");
		}
		else if (t.filename!=null){
			values.put("filename", t.filename.toString());
		}
		else {
			values.putNull("filename");
		}
	}

	@Override
	public void loadFromCursor(Model model, Cursor cursor) {
		if (superModelFiller != null){
			superModelFiller.loadFromCursor(model, cursor);
		}
		// Column indexes are looked up by name, so the cursor's column order does not matter; a
		// missing name gives index -1.
		List<String> columns = new ArrayList<String>(Arrays.asList(cursor.getColumnNames()));
		DownloadedVideo t = (DownloadedVideo)model;
		if(ModelHelper.isSerializable(String.class)){
			t.url = (java.lang.String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("url"));
		}
		else {
			t.url = cursor.getString(columns.indexOf("url"));
		}
		if(ModelHelper.isSerializable(String.class)){
			t.filename = (java.lang.String)ModelHelper.getSerializable(cursor, String.class, columns.indexOf("filename"));
		}
		else {
			t.filename = cursor.getString(columns.indexOf("filename"));
		}
	}

}
