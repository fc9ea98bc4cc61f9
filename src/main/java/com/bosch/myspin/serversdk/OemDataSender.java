package com.bosch.myspin.serversdk;

/**
 * Writes OEM specific data to the head unit of the current connection.
 */
public interface OemDataSender {
    void write(int key, byte[] data) throws MySpinException;
}
