/*
 * Empty callback interface annotated for main-thread use; it declares no methods.
 */
package com.bosch.myspin.serversdk;

import androidx.annotation.MainThread;

@MainThread
interface ScreenCallbacks {
}
