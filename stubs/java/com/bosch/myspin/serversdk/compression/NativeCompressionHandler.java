// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk.compression;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Memory addresses of direct buffers, as handed to the client for shared frame memory.
 */
public final class NativeCompressionHandler {
    private NativeCompressionHandler() {
    }

    /**
     * @return the start address of a direct buffer, or 0 for a heap buffer or when it cannot be read
     */
    public static long getBufferAddressNative(ByteBuffer buffer) {
        if (buffer == null || !buffer.isDirect()) {
            return 0;
        }
        try {
            Field address = Buffer.class.getDeclaredField("address");
            address.setAccessible(true);
            return address.getLong(buffer);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }
}
