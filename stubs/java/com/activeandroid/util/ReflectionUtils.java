// Stand-in for ActiveAndroid's com.activeandroid.util.ReflectionUtils (ORM library not served by the registry).
package com.activeandroid.util;

import com.activeandroid.Model;

import java.lang.reflect.Modifier;

public final class ReflectionUtils {
    private ReflectionUtils() {}

    public static boolean isModel(Class<?> type) {
        return isSubclassOf(type, Model.class) && !Modifier.isAbstract(type.getModifiers());
    }

    public static boolean isSubclassOf(Class<?> type, Class<?> superClass) {
        return type != superClass && superClass.isAssignableFrom(type);
    }
}
