// Stand-in for com.mapbox.bindgen.CleanerService (Mapbox base common): runs a cleaner once the object is unreachable.
package com.mapbox.bindgen;

import java.lang.ref.Cleaner;

public final class CleanerService {
    private static final Cleaner CLEANER = Cleaner.create();
    private CleanerService() {}
    public static void register(Object object, Runnable cleaner) { CLEANER.register(object, cleaner); }
}
