// Stand-in for ActiveAndroid's com.activeandroid.query.From (ORM library not served by the registry): the
// fluent part of Select/Delete. Clauses are ANDed; their values are bound as SQL parameters.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> mType;
    private final TableInfo mTable;
    private final boolean mDelete;
    private final StringBuilder mWhere = new StringBuilder();
    private final List<Object> mArguments = new ArrayList<>();
    private String mOrderBy;
    private Integer mLimit;

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mTable = Cache.getTableInfo(type);
        mDelete = delete;
    }

    public From where(String clause, Object... args) {
        if (mWhere.length() > 0) mWhere.append(" AND ");
        mWhere.append('(').append(clause).append(')');
        for (Object arg : args) mArguments.add(toSqlValue(arg));
        return this;
    }

    public From and(String clause, Object... args) {
        return where(clause, args);
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        mLimit = limit;
        return this;
    }

    public String toSql() {
        StringBuilder sql = new StringBuilder(mDelete ? "DELETE" : "SELECT *").append(" FROM ").append(mTable.getTableName());
        if (mWhere.length() > 0) sql.append(" WHERE ").append(mWhere);
        if (!mDelete && mOrderBy != null) sql.append(" ORDER BY ").append(mOrderBy);
        if (!mDelete && mLimit != null) sql.append(" LIMIT ").append(mLimit);
        return sql.toString();
    }

    /** Select: the matching models. Delete: removes the matching rows and returns an empty list. */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        List<T> result = new ArrayList<>();
        if (mDelete) {
            Cache.openDatabase().execSQL(toSql(), mArguments.toArray());
            Cache.clearEntities();
            return result;
        }
        try (Cursor cursor = query(toSql())) {
            int idIndex = cursor.getColumnIndexOrThrow(mTable.getIdName());
            while (cursor.moveToNext()) {
                Model entity = Cache.getEntity(mType, cursor.getLong(idIndex));
                if (entity == null) entity = newInstance();
                entity.loadFromCursor(cursor);
                Cache.addEntity(entity);
                result.add((T) entity);
            }
        }
        return result;
    }

    public <T extends Model> T executeSingle() {
        if (!mDelete) limit(1);
        List<T> result = execute();
        return result.isEmpty() ? null : result.get(0);
    }

    public int count() {
        String sql = "SELECT COUNT(*) FROM " + mTable.getTableName() + (mWhere.length() > 0 ? " WHERE " + mWhere : "");
        try (Cursor cursor = query(sql)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private Cursor query(String sql) {
        final Object[] args = mArguments.toArray();
        return Cache.openDatabase().rawQueryWithFactory((db, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) DatabaseUtils.bindObjectToProgram(query, i + 1, args[i]);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    private Model newInstance() {
        try {
            Constructor<? extends Model> constructor = mType.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No no-arg constructor in " + mType.getName(), e);
        }
    }

    private static Object toSqlValue(Object arg) {
        if (arg instanceof Boolean) return (Boolean) arg ? 1L : 0L;
        if (arg instanceof Model) return ((Model) arg).getId();
        if (arg instanceof Enum) return ((Enum<?>) arg).name();
        if (arg instanceof Character) return arg.toString();
        TypeSerializer serializer = arg == null ? null : Cache.getParserForType(arg.getClass());
        return serializer != null ? serializer.serialize(arg) : arg;
    }
}
