/*
 * Declares a two-way mapping between a Model and a database row: one method writes the model's
 * fields into ContentValues, and the other loads them from a Cursor.
 */
package com.activeandroid.internal;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.Model;

public abstract class ModelFiller {
    public static final String SUFFIX = "$$ActiveAndroidModelFiller";
    public ModelFiller superModelFiller;

    public abstract void fillContentValues(Model model, ContentValues contentValues);

    public abstract void loadFromCursor(Model model, Cursor cursor);
}
