// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

/**
 * Writes OEM specific data to the head unit of the current connection.
 */
public interface OemDataSender {
    void write(int key, byte[] data) throws MySpinException;
}
