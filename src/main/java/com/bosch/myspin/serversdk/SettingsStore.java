package com.bosch.myspin.serversdk;

/**
 * Settings of the connection; it holds no state yet.
 */
public final class SettingsStore {
    SettingsStore() {
    }
}
