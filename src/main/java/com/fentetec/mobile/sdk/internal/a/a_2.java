/*
 * Holds one static Boolean constant, FALSE, which internal.c.v exposes again through its own
 * field.
 */
package com.fentetec.mobile.sdk.internal.a;

public abstract class a_2 {
    public static final Boolean a = Boolean.FALSE;
}
