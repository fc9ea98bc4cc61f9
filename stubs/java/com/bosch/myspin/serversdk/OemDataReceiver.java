// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

/**
 * Receives OEM specific data sent by the head unit.
 */
public interface OemDataReceiver {
    void onOemDataReceived(int key, byte[] data);
}
