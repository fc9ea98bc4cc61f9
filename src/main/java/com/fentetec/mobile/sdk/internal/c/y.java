/*
 * Interface with one method, a, which accepts an f0_2 value and returns nothing.
 */
package com.fentetec.mobile.sdk.internal.c;

public interface y {
    void a(f0_2 value);
}
