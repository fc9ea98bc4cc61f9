package com.fentetec.mobile.sdk.internal.c;

/**
 * Implements the empty interface c3 and keeps one field, set from w3.a() when constructed.
 */
public final class a_2 implements c3 {

    public final f4 a = w3.a();
}
