/*
 * Interface with no methods; a_2 in this package implements it.
 */
package com.fentetec.mobile.sdk.internal.c;

public interface c3 {

}
