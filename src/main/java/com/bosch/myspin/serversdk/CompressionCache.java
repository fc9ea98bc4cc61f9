package com.bosch.myspin.serversdk;

/**
 * Cache of the compression set-up of the connection; it holds no state yet.
 */
public final class CompressionCache {
    CompressionCache() {
    }
}
