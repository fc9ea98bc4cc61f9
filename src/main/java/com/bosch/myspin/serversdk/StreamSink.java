/*
 * Adapts a PresenterVoiceObserver to ByteSink. Size and address come from the observer, each write
 * goes to the observer's output stream, and close does nothing.
 */
package com.bosch.myspin.serversdk;

import java.io.IOException;

final class StreamSink implements ByteSink {

    final PresenterVoiceObserver stream;

    @Override
    public final int size() {
        return stream.getSize();
    }

    @Override
    public final void write2(byte[] data) throws IOException {
        stream.getOutputStream().write(data);
    }

    StreamSink(PresenterVoiceObserver stream) {
        this.stream = stream;
    }

    @Override
    public final long address() {
        return stream.getAddress();
    }

    @Override
    public final void close() {
        // nop
    }
}
