package com.fentetec.mobile.sdk.internal.callback;

/**
 * Told to hide and remove its view once a dismissal gesture has finished.
 */
public interface SdkCallback {
    void hideAndRemove();
}
