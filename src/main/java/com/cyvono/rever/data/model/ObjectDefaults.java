/*
 * Static helper that falls back to a supplier only when the given value is null.
 */
package com.cyvono.rever.data.model;

import java.util.Objects;
import java.util.function.Supplier;

public abstract class ObjectDefaults {
    // Returns value when non-null, otherwise the supplier's non-null result.
    public static Object requireNonNullElseGet(Object value, Supplier supplier) {
        if (value != null) {
            return value;
        }
        // The supplier is checked only on the null path, so a null supplier goes unnoticed when
        // value is non-null.
        Objects.requireNonNull(supplier, "supplier");
        Object supplied = supplier.get();
        Objects.requireNonNull(supplied, "supplier.get()");
        return supplied;
    }
}
