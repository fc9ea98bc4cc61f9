package com.bosch.myspin.serversdk;

/**
 * Head-up display helper of the connection; it holds no state yet.
 */
public final class HudHelper {
    HudHelper() {
    }
}
