/*
 * Generic contract for anything that exposes a data value of type D.
 */
package com.cyvono.rever.tmp;

public interface FItem<D> {
    D getData();
}
