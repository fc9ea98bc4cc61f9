// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk.compression;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bosch.myspin.serversdk.ByteSink;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes frame bitmaps for the head unit and writes them to the client's frame memory. Types: 1
 * raw pixels (ARGB_8888, or RGB_565 when the client asked for pixel format 2), 2 JPEG, 4 PNG.
 * Supported types are a bit mask of those values.
 */
public final class FrameCompressor {
    public static final int TYPE_RAW = 1;
    public static final int TYPE_JPEG = 2;
    public static final int TYPE_PNG = 4;

    private int compressionType = TYPE_RAW;
    private int width;
    private int height;
    private int pixelFormat;
    private boolean convertPixels;
    private ByteArrayOutputStream encoded = new ByteArrayOutputStream();

    /**
     * An override wins; then the requested type if the client supports it; then the simplest
     * supported type; raw pixels when nothing is supported.
     */
    public static int selectCompressionType(int supported, int override, int requested) {
        if (override > 0) {
            return override;
        }
        if (requested > 0 && (supported == 0 || (supported & requested) == requested)) {
            return requested;
        }
        for (int type = TYPE_RAW; type <= TYPE_PNG; type <<= 1) {
            if ((supported & type) != 0) {
                return type;
            }
        }
        return TYPE_RAW;
    }

    public void setFrameFormat(int width, int height, int pixelFormat, int pixelEndianness, boolean convertPixels) {
        this.width = width;
        this.height = height;
        this.pixelFormat = pixelFormat;
        this.convertPixels = convertPixels;
    }

    public void setCompression(int supported, int override, int requested) {
        compressionType = selectCompressionType(supported, override, requested);
    }

    /**
     * Frames are written from the start of the frame memory.
     */
    public int getFrameOffset() {
        return 0;
    }

    /**
     * @return the number of bytes written to the sink
     */
    public int compress(@NonNull Bitmap frame, @NonNull ByteSink sink) throws IOException {
        final byte[] data;
        if (compressionType == TYPE_RAW) {
            Bitmap source = frame;
            if (convertPixels && pixelFormat == 2) {
                source = frame.copy(Bitmap.Config.RGB_565, false);
            }
            ByteBuffer pixels = ByteBuffer.allocate(source.getByteCount());
            source.copyPixelsToBuffer(pixels);
            if (source != frame) {
                source.recycle();
            }
            data = pixels.array();
        } else {
            if (encoded == null) {
                throw new IOException("FrameCompressor was released");
            }
            encoded.reset();
            Bitmap.CompressFormat format = compressionType == TYPE_JPEG
                    ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
            if (!frame.compress(format, 80, encoded)) {
                throw new IOException("Frame could not be encoded as " + format);
            }
            data = encoded.toByteArray();
        }
        if (data.length > sink.size()) {
            throw new IOException("Frame of " + width + "x" + height + " needs " + data.length
                    + " bytes, frame memory has " + sink.size());
        }
        sink.write2(data);
        return data.length;
    }

    public void release() {
        encoded = null;
    }
}
