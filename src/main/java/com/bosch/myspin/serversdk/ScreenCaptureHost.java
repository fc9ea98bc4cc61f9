package com.bosch.myspin.serversdk;

/**
 * Implemented by ScreenCaptureManager: the double-buffered frame target the capturers draw into.
 */
interface ScreenCaptureHost extends FactoryContract {
}
