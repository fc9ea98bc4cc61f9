package com.fentetec.mobile.sdk.internal.callback;

/**
 * Declares no methods; implementers share only this type.
 */
public interface SdkCallback {
}
