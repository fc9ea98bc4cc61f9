/*
 * Declares no members; SessionEventDao implements it.
 */
package com.fentetec.mobile.sdk.internal.device;

public interface SessionEventRepository {
}
