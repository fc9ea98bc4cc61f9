// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import java.io.OutputStream;

/**
 * A fixed-size output channel towards the client: its size, stream and native address.
 */
interface PresenterVoiceObserver {
    int getSize();

    OutputStream getOutputStream();

    long getAddress();
}
