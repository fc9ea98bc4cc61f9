/*
 * Converts single column values between database rows and model fields. Enums are stored as
 * constant names and related models as row ids, resolved through the Cache or a Select query.
 * Custom field classes go through a TypeSerializer that the Cache looks up by class. The
 * serializer's serialized type then picks the Cursor accessor or the ContentValues put overload,
 * through chains of boxed and primitive class checks.
 */
package com.activeandroid.internal;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.activeandroid.serializer.TypeSerializer;
import com.activeandroid.util.Log;
import com.activeandroid.util.ReflectionUtils;

public class ModelHelper {
    public static Object getEnum(Cursor cursor, Class<?> fieldType, int columnIndex) {
        // The column text must equal a constant name exactly; Enum.valueOf throws
        // IllegalArgumentException on a mismatch and NullPointerException when the column is null.
        return Enum.valueOf((Class) fieldType, cursor.getString(columnIndex));
    }

    public static Object getModel(Cursor cursor, Class<?> entityType, int columnIndex) {
        long id = cursor.getLong(columnIndex);
        // The cache is tried first, so an already loaded instance with this id is reused; only on
        // a miss does it query, building the clause from the table's id column name plus "=?" and
        // binding the id as its argument.
        Model entity = Cache.getEntity((Class) entityType, id);
        if (entity == null) {
            return new Select().from((Class) entityType).where(Cache.getTableInfo((Class) entityType).getIdName() + "=?", Long.valueOf(id)).executeSingle();
        }
        return entity;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSerializable(Cursor cursor, Class<?> fieldType, int columnIndex) {
        TypeSerializer typeSerializer = Cache.getParserForType(fieldType);
        // A field class with no registered serializer, or a null column, yields null before any
        // typed read of the column.
        if (typeSerializer == null) {
            return null;
        }
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        // The column is read in the serializer's serialized type, not the field type; if that type
        // has no accessor in getValueFromCursor, the value is null and null is returned without
        // deserializing.
        Object value = getValueFromCursor(cursor, typeSerializer.getSerializedType(), columnIndex);
        if (value != null) {
            return (T) typeSerializer.deserialize(value);
        }
        return (T) value;
    }

    public static boolean isSerializable(Class<?> fieldType) {
        return Cache.getParserForType(fieldType) != null;
    }

    public static Object getValueFromCursor(Cursor cursor, Class<?> fieldType, int columnIndex) {
        // Each class is matched in boxed and primitive form; byte, short and int all come back as
        // an Integer from getInt, and any class not listed, including arrays other than byte
        // arrays, yields null.
        if (!fieldType.equals(Byte.class) && !fieldType.equals(Byte.TYPE)) {
            if (!fieldType.equals(Short.class) && !fieldType.equals(Short.TYPE)) {
                if (!fieldType.equals(Integer.class) && !fieldType.equals(Integer.TYPE)) {
                    if (!fieldType.equals(Long.class) && !fieldType.equals(Long.TYPE)) {
                        if (!fieldType.equals(Float.class) && !fieldType.equals(Float.TYPE)) {
                            if (!fieldType.equals(Double.class) && !fieldType.equals(Double.TYPE)) {
                                if (!fieldType.equals(Boolean.class) && !fieldType.equals(Boolean.TYPE)) {
                                    if (!fieldType.equals(Character.class) && !fieldType.equals(Character.TYPE)) {
                                        if (!fieldType.equals(String.class)) {
                                            if (fieldType.equals(Byte[].class) || fieldType.equals(byte[].class)) {
                                                return cursor.getBlob(columnIndex);
                                            }
                                            return null;
                                        }
                                        return cursor.getString(columnIndex);
                                    }
                                    // Only the first character of the stored text is kept, so
                                    // "xyz" reads as 'x'; an empty string makes charAt throw
                                    // StringIndexOutOfBoundsException.
                                    return Character.valueOf(cursor.getString(columnIndex).charAt(0));
                                }
                                // Booleans are held as integers, so any non-zero value such as 1
                                // or 2 reads true and only 0 reads false.
                                return Boolean.valueOf(cursor.getInt(columnIndex) != 0);
                            }
                            return Double.valueOf(cursor.getDouble(columnIndex));
                        }
                        return Float.valueOf(cursor.getFloat(columnIndex));
                    }
                    return Long.valueOf(cursor.getLong(columnIndex));
                }
                return Integer.valueOf(cursor.getInt(columnIndex));
            }
            return Integer.valueOf(cursor.getInt(columnIndex));
        }
        return Integer.valueOf(cursor.getInt(columnIndex));
    }

    public static void setSerializable(ContentValues values, Class<?> type, Object value, String key) {
        // A null value becomes an explicit NULL entry even when no serializer is registered for
        // the type.
        if (value == null) {
            values.putNull(key);
            return;
        }
        TypeSerializer typeSerializer = Cache.getParserForType(type);
        // Without a serializer the key is left out of the values entirely, unlike the null case
        // above.
        if (typeSerializer == null) {
            return;
        }
        Object newValue = typeSerializer.serialize(value);
        if (newValue != null) {
            // From here on the stored form is chosen by the serialized value's class
            type = newValue.getClass();
            // A mismatch is only logged; the value is still stored according to its actual runtime
            // class.
            if (!type.equals(typeSerializer.getSerializedType())) {
                Log.w(String.format("TypeSerializer returned wrong type: expected a %s but got a %s", typeSerializer.getSerializedType(), type));
            }
        }
        if (newValue == null) {
            values.putNull(key);
        } else if (!type.equals(Byte.class) && !type.equals(Byte.TYPE)) {
            if (!type.equals(Short.class) && !type.equals(Short.TYPE)) {
                if (!type.equals(Integer.class) && !type.equals(Integer.TYPE)) {
                    if (!type.equals(Long.class) && !type.equals(Long.TYPE)) {
                        if (!type.equals(Float.class) && !type.equals(Float.TYPE)) {
                            if (!type.equals(Double.class) && !type.equals(Double.TYPE)) {
                                if (!type.equals(Boolean.class) && !type.equals(Boolean.TYPE)) {
                                    if (!type.equals(Character.class) && !type.equals(Character.TYPE)) {
                                        if (type.equals(String.class)) {
                                            values.put(key, newValue.toString());
                                        } else if (type.equals(Byte[].class) || type.equals(byte[].class)) {
                                            values.put(key, (byte[]) newValue);
                                        } else if (ReflectionUtils.isModel(type)) {
                                            values.put(key, ((Model) newValue).getId());
                                        } else if (ReflectionUtils.isSubclassOf(type, Enum.class)) {
                                            values.put(key, ((Enum) newValue).name());
                                        }
                                    } else {
                                        // Characters are stored as one-character strings, the form
                                        // getValueFromCursor reads back.
                                        values.put(key, newValue.toString());
                                    }
                                } else {
                                    values.put(key, (Boolean) newValue);
                                }
                            } else {
                                values.put(key, (Double) newValue);
                            }
                        } else {
                            values.put(key, (Float) newValue);
                        }
                    } else {
                        values.put(key, (Long) newValue);
                    }
                } else {
                    values.put(key, (Integer) newValue);
                }
            } else {
                values.put(key, (Short) newValue);
            }
        } else {
            values.put(key, (Byte) newValue);
        }
    }
}
