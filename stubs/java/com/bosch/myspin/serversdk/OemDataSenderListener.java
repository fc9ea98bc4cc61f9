// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

/**
 * Told when an {@link OemDataSender} can be used, cannot be had, or was closed with its connection.
 */
public interface OemDataSenderListener {
    void onOemDataSenderAvailable(OemDataSender sender);

    void onOemDataSenderUnavailable();

    void onOemDataSenderClosed();
}
