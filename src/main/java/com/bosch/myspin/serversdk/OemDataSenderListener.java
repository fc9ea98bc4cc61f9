package com.bosch.myspin.serversdk;

/**
 * Told when an {@link OemDataSender} can be used, cannot be had, or was closed with its connection.
 */
public interface OemDataSenderListener {
    void onOemDataSenderAvailable(OemDataSender sender);

    void onOemDataSenderUnavailable();

    void onOemDataSenderClosed();
}
