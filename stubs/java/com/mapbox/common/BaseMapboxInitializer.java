// Stand-in for com.mapbox.common.BaseMapboxInitializer (Mapbox common): records which native initializers ran.
package com.mapbox.common;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BaseMapboxInitializer {
    private static final Set<Class<?>> INITIALIZED = new LinkedHashSet<>();
    public static synchronized void init(Class<?> initializer) { INITIALIZED.add(initializer); }
    public static synchronized boolean isInitialized(Class<?> initializer) { return INITIALIZED.contains(initializer); }
}
