/*
 * Supplier that builds a new empty ArrayList on each get call, so no two callers share a list.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    @Override  // java.util.function.Supplier
    public final Object get() {
        return new ArrayList();
    }
}
