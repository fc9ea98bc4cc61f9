// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

/**
 * Starts a log message that is then extended with append calls.
 */
final class MessageBuilder {
    private MessageBuilder() {
    }

    static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
