// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (barcode-scanning 16.1.1, whose native barcode
// model can't load on this JVM host): decodes the luminance (Y) plane of a YUV_420_888 InputImage with ZXing core on a
// worker thread and answers through a Play services Task (an empty list when no code is found).
package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BarcodeScanner {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "barcode-scanner");
        t.setDaemon(true);
        return t;
    });

    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public Task<List<Barcode>> process(InputImage image) {
        Image media = image.getMediaImage();
        if (media == null || image.getFormat() != InputImage.IMAGE_FORMAT_YUV_420_888) {
            return Tasks.forException(new IllegalArgumentException("Only YUV_420_888 camera images are read"));
        }
        Image.Plane y = media.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer().duplicate();
        buffer.rewind();
        byte[] luminance = new byte[buffer.remaining()];
        buffer.get(luminance);
        int width = image.getWidth(), height = image.getHeight(), stride = y.getRowStride();
        return Tasks.call(WORKER, () -> decode(luminance, stride, width, height));
    }

    private List<Barcode> decode(byte[] luminance, int stride, int width, int height) {
        List<Barcode> found = new ArrayList<>();
        if ((options.formats & Barcode.FORMAT_QR_CODE) == 0) return found;
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, stride, luminance.length / stride, 0, 0, width, height, false);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            found.add(new Barcode(Barcode.FORMAT_QR_CODE, result.getText()));
        } catch (ReaderException e) {
            // no readable code in this frame
        }
        return found;
    }
}
