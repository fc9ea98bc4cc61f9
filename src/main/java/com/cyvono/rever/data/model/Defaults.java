package com.cyvono.rever.data.model;

import java.util.function.Supplier;

/**
 * Fills in values that Gson left null because their key was missing.
 */
public final class Defaults {
    private Defaults() {
    }

    public static <T> T getOrCreate(T value, Supplier<? extends T> supplier) {
        return value != null ? value : supplier.get();
    }
}
