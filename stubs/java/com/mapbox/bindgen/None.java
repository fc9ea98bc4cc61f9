// Stand-in for com.mapbox.bindgen.None (Mapbox base common): the empty value of an Expected.
package com.mapbox.bindgen;

public final class None {
    private static final None INSTANCE = new None();
    private None() {}
    public static None getInstance() { return INSTANCE; }
}
