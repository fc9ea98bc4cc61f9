/*
 * Final, empty concrete subclass of the abstract class c; it adds no members.
 */
package com.fentetec.mobile.sdk.internal.a;

public final class b extends c {
}
