// Stand-in for ActiveAndroid's com.activeandroid.TableInfo (ORM library not served by the registry): the table,
// id column and @Column fields of a model class, and the SQL that creates them.
package com.activeandroid;

import android.database.DatabaseUtils;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.serializer.TypeSerializer;
import com.activeandroid.util.ReflectionUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TableInfo {
    private final String mTableName;
    private final String mIdName;
    private final Map<Field, String> mColumns = new LinkedHashMap<>();

    TableInfo(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        mTableName = table != null ? table.name() : type.getSimpleName();
        mIdName = table != null ? table.id() : Table.DEFAULT_ID_NAME;
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) chain.add(0, c);
        // As ActiveAndroid orders them: the columns of each class in the chain, superclass first, by field name.
        for (Class<?> c : chain) {
            Field[] fields = c.getDeclaredFields();
            Arrays.sort(fields, Comparator.comparing(Field::getName));
            for (Field field : fields) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) mColumns.put(field, column.name().isEmpty() ? field.getName() : column.name());
            }
        }
    }

    public String getTableName() {
        return mTableName;
    }

    public String getIdName() {
        return mIdName;
    }

    List<String> createSql() {
        List<String> sql = new ArrayList<>();
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(mTableName)
                .append(" (").append(mIdName).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<Field, String> e : mColumns.entrySet()) {
            Column column = e.getKey().getAnnotation(Column.class);
            Class<?> type = e.getKey().getType();
            create.append(", ").append(e.getValue());
            String sqlType = sqlType(type);
            if (!sqlType.isEmpty()) create.append(' ').append(sqlType);
            if (column.unique()) create.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
            if (!column.defaultValue().isEmpty()) create.append(" DEFAULT ").append(literal(column.defaultValue()));
            if (ReflectionUtils.isModel(type)) {
                TableInfo ref = Cache.getTableInfo(type.asSubclass(Model.class));
                create.append(" REFERENCES ").append(ref.mTableName).append('(').append(ref.mIdName)
                        .append(") ON DELETE ").append(column.onDelete().name().replace('_', ' '));
            }
            if (column.index()) {
                sql.add("CREATE INDEX IF NOT EXISTS index_" + mTableName + "_" + e.getValue()
                        + " ON " + mTableName + "(" + e.getValue() + ")");
            }
        }
        sql.add(0, create.append(')').toString());
        return sql;
    }

    private static String sqlType(Class<?> type) {
        TypeSerializer serializer = Cache.getParserForType(type);
        if (serializer != null) type = serializer.getSerializedType();
        if (type == byte[].class || type == Byte[].class) return "BLOB";
        if (type == String.class || type == char.class || type == Character.class || type.isEnum()) return "TEXT";
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) return "REAL";
        if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class || ReflectionUtils.isModel(type)) {
            return "INTEGER";
        }
        return "";
    }

    private static String literal(String value) {
        if (value.equalsIgnoreCase("true")) return "1";
        if (value.equalsIgnoreCase("false")) return "0";
        return value.matches("-?\\d+(\\.\\d+)?") ? value : DatabaseUtils.sqlEscapeString(value);
    }
}
