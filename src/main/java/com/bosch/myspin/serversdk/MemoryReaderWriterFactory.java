/*
 * Provides a ByteSink backed by Android shared memory (API 27 and later). The memory is mapped
 * read-write, and its native address is resolved once at construction. Every write starts at the
 * beginning of the buffer, so each write replaces the previous content. close unmaps the buffer. A
 * mapping failure is logged and rethrown as an IOException.
 */
package com.bosch.myspin.serversdk;

import android.os.SharedMemory;
import android.system.ErrnoException;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bosch.myspin.serversdk.compression.NativeCompressionHandler;
import com.bosch.myspin.serversdk.utils.Logger;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import lombok.SneakyThrows;

public final class MemoryReaderWriterFactory {


    static void logFailure(@NonNull Exception e) {
        Logger.logError(log, "MemoryReaderWriterFactory, ", e);
    }

    public static final int MODE_DEFAULT = 0;

    static int mode = MODE_DEFAULT;


    private static final Logger.LogComponent log = Logger.LogComponent.ScreenCapturing;

    @RequiresApi(27)
    static final class SharedMemorySink implements ByteSink {

        private ByteBuffer buffer;
        private int byteSize = -1;

        private long address;

        @Override
        public final int size() {
            return byteSize;
        }

        @Override
        public final void write2(byte[] data) throws IOException {
            ((Buffer) buffer).clear();
            // clear() has just reset the position to zero, so the data lands at offset 0. put
            // throws BufferOverflowException if the data is longer than the mapped size.
            buffer.put(data);
        }


        /**
         * Maps the given shared memory for reading and writing.
         *
         * @param sharedMemory the shared memory to map.
         */
        @SneakyThrows
        SharedMemorySink(SharedMemory sharedMemory) {
            try {
                buffer = sharedMemory.mapReadWrite();
                byteSize = sharedMemory.getSize();
                // The address is taken from the mapped buffer, so it must come after mapReadWrite.
                // It points into memory that close() later unmaps.
                address = NativeCompressionHandler.getBufferAddressNative(this.buffer);
            } catch (ErrnoException e) {
                logFailure(e);
                throw new IOException(e);
            }
        }


        @Override
        public final long address() {
            return address;
        }

        @Override
        public final void close() {
            if (buffer != null) {
                SharedMemory.unmap(buffer);
                // Nulling the reference makes a second close a no-op instead of unmapping twice.
                buffer = null;
            }
        }
    }
}
