// Part of the ActiveAndroid stand-in (ORM library not served by the registry): moves a model class's own
// @Column fields by reflection, for model classes that have no generated $$ActiveAndroidModelFiller.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.internal.ModelFiller;
import com.activeandroid.internal.ModelHelper;
import com.activeandroid.util.ReflectionUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

final class FieldFiller extends ModelFiller {
    private final List<Field> mFields = new ArrayList<>();

    FieldFiller(Class<?> type) {
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                mFields.add(field);
            }
        }
    }

    private static String name(Field field) {
        String name = field.getAnnotation(Column.class).name();
        return name.isEmpty() ? field.getName() : name;
    }

    @Override
    public void fillContentValues(Model model, ContentValues values) {
        if (superModelFiller != null) superModelFiller.fillContentValues(model, values);
        try {
            for (Field field : mFields) {
                Class<?> type = field.getType();
                Object value = field.get(model);
                String key = name(field);
                if (ModelHelper.isSerializable(type)) ModelHelper.setSerializable(values, type, value, key);
                else if (value == null) values.putNull(key);
                else if (value instanceof Model) values.put(key, ((Model) value).getId());
                else if (value instanceof Enum) values.put(key, ((Enum<?>) value).name());
                else if (value instanceof Boolean) values.put(key, (Boolean) value);
                else if (value instanceof Float || value instanceof Double) values.put(key, ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(key, ((Number) value).longValue());
                else if (value instanceof byte[]) values.put(key, (byte[]) value);
                else values.put(key, value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void loadFromCursor(Model model, Cursor cursor) {
        if (superModelFiller != null) superModelFiller.loadFromCursor(model, cursor);
        try {
            for (Field field : mFields) {
                int index = cursor.getColumnIndex(name(field));
                if (index < 0) continue;
                Class<?> type = field.getType();
                Object value;
                if (ModelHelper.isSerializable(type)) value = ModelHelper.getSerializable(cursor, type, index);
                else if (cursor.isNull(index) && !type.isPrimitive()) value = null;
                else if (ReflectionUtils.isModel(type)) value = ModelHelper.getModel(cursor, type, index);
                else if (type.isEnum()) value = ModelHelper.getEnum(cursor, type, index);
                else value = ModelHelper.getValueFromCursor(cursor, type, index);
                if (value instanceof Integer && (type == short.class || type == Short.class)) value = ((Integer) value).shortValue();
                else if (value instanceof Integer && (type == byte.class || type == Byte.class)) value = ((Integer) value).byteValue();
                field.set(model, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
