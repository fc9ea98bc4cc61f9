package com.bosch.myspin.serversdk;

/**
 * Bridge to the launcher service of the connection; it holds no state yet.
 */
public final class ServiceBridge {
    ServiceBridge() {
    }
}
