package com.bosch.myspin.serversdk;

/**
 * Implemented by ScreenCaptureManager; it declares no members.
 */
interface ScreenCaptureHost {
}
