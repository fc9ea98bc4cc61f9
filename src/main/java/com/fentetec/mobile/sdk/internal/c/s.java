/*
 * Interface declaring no methods or constants of its own.
 */
package com.fentetec.mobile.sdk.internal.c;

public interface s {
}
