package com.bosch.myspin.serversdk;

/**
 * Receives OEM specific data sent by the head unit.
 */
public interface OemDataReceiver {
    void onOemDataReceived(int key, byte[] data);
}
