// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

/**
 * Brightness handling of the phone screen while connected; it holds no state yet.
 */
public final class BrightnessHelper {
    BrightnessHelper() {
    }
}
