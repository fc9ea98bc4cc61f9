/*
 * Final class declaring no fields, constructors or methods of its own.
 */
package com.fentetec.mobile.sdk.internal.a;

public final class w {
}
