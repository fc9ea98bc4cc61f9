package com.bosch.myspin.serversdk;

/**
 * Brightness handling of the phone screen while connected; it holds no state yet.
 */
public final class BrightnessHelper {
    BrightnessHelper() {
    }
}
