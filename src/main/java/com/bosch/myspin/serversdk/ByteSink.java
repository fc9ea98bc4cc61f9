/*
 * Byte destination that reports a size and native address, and closes.
 */
package com.bosch.myspin.serversdk;

import java.io.IOException;

public interface ByteSink {

    int size();

    void write2(byte[] data) throws IOException;

    long address();

    void close();
}
