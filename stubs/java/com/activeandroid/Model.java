// Stand-in for ActiveAndroid's com.activeandroid.Model (ORM library not served by the registry): a row of the
// table its subclass names with @Table. Field values move through the class's generated
// "<Class>$$ActiveAndroidModelFiller" (com.activeandroid.internal.ModelFiller); classes without one use FieldFiller.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.internal.ModelFiller;
import com.activeandroid.query.Select;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Model {
    private static final Map<Class<?>, ModelFiller> FILLERS = new HashMap<>();

    protected Long mId = null;

    public final Long getId() {
        return mId;
    }

    /** Inserts the row when it has no id yet, else updates it; returns the row id (-1 when the insert failed). */
    public final Long save() {
        TableInfo info = Cache.getTableInfo(getClass());
        ContentValues values = new ContentValues();
        filler(getClass()).fillContentValues(this, values);
        SQLiteDatabase db = Cache.openDatabase();
        if (mId == null) {
            mId = db.insert(info.getTableName(), null, values);
        } else {
            db.update(info.getTableName(), values, info.getIdName() + "=?", new String[]{mId.toString()});
        }
        Cache.addEntity(this);
        return mId;
    }

    public final void delete() {
        TableInfo info = Cache.getTableInfo(getClass());
        Cache.openDatabase().delete(info.getTableName(), info.getIdName() + "=?", new String[]{String.valueOf(mId)});
        Cache.removeEntity(this);
    }

    public static <T extends Model> T load(Class<T> type, long id) {
        return new Select().from(type).where(Cache.getTableInfo(type).getIdName() + "=?", id).executeSingle();
    }

    public final void loadFromCursor(Cursor cursor) {
        int idIndex = cursor.getColumnIndex(Cache.getTableInfo(getClass()).getIdName());
        if (idIndex >= 0) mId = cursor.getLong(idIndex);
        filler(getClass()).loadFromCursor(this, cursor);
    }

    /** The rows of type whose foreignKey column holds this row's id. */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(Cache.getTableName(type) + "." + foreignKey + "=?", getId()).execute();
    }

    private static synchronized ModelFiller filler(Class<?> type) {
        ModelFiller filler = FILLERS.get(type);
        if (filler == null) {
            try {
                filler = (ModelFiller) Class.forName(type.getName() + ModelFiller.SUFFIX, true, type.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                filler = new FieldFiller(type);
            }
            Class<?> parent = type.getSuperclass();
            if (parent != Model.class && Model.class.isAssignableFrom(parent)) filler.superModelFiller = filler(parent);
            FILLERS.put(type, filler);
        }
        return filler;
    }

    @Override
    public boolean equals(Object obj) {
        if (mId == null || obj == null || obj.getClass() != getClass()) return this == obj;
        return mId.equals(((Model) obj).mId);
    }

    @Override
    public int hashCode() {
        return mId == null ? super.hashCode() : 31 * getClass().hashCode() + mId.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + mId;
    }
}
