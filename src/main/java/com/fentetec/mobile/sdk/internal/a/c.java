/*
 * Empty abstract base class; the final class b extends it without adding members.
 */
package com.fentetec.mobile.sdk.internal.a;

public abstract class c {
}
