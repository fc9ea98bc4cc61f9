// Stand-in helper for CameraX (camera-core 1.3 not served by the registry): a camera frame of a picture held in front
// of the stand-in camera, as an android.media.Image in YUV_420_888 (BT.601 Y plane, half-size U and V planes), handed
// to an ImageAnalysis's analyzer on its executor. See ProcessCameraProvider.showToCamera.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public final class PictureFrame implements ImageProxy {
    private final ImageAnalysis analysis;
    private final YuvImage image;

    private PictureFrame(ImageAnalysis analysis, Bitmap picture) {
        this.analysis = analysis;
        image = new YuvImage(picture);
    }

    /** Hands a frame of the picture to the use case if it is an analysis with an analyzer holding no frame; else false. */
    public static boolean deliver(UseCase useCase, Bitmap picture) {
        if (!(useCase instanceof ImageAnalysis)) return false;
        ImageAnalysis analysis = (ImageAnalysis) useCase;
        PictureFrame frame;
        synchronized (analysis) {
            if (analysis.analyzer == null || analysis.open != null) return false;
            analysis.open = frame = new PictureFrame(analysis, picture);
        }
        ImageAnalysis.Analyzer analyzer = analysis.analyzer;
        analysis.executor.execute(() -> analyzer.analyze(frame));
        return true;
    }

    @Override
    public void close() {
        image.close();
        synchronized (analysis) {
            if (analysis.open == this) analysis.open = null;
        }
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public ImageInfo getImageInfo() {
        return () -> 0;
    }

    private static final class YuvImage extends Image {
        private final int width, height;
        private final long timestamp = System.nanoTime();
        private final Plane[] planes;

        YuvImage(Bitmap picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            int cw = (width + 1) / 2, ch = (height + 1) / 2;
            int[] argb = new int[width * height];
            picture.getPixels(argb, 0, width, 0, 0, width, height);
            byte[] y = new byte[width * height], u = new byte[cw * ch], v = new byte[cw * ch];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int c = argb[row * width + col], r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    y[row * width + col] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                    if (row % 2 == 0 && col % 2 == 0) {
                        u[row / 2 * cw + col / 2] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                        v[row / 2 * cw + col / 2] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    }
                }
            }
            planes = new Plane[] {new YuvPlane(y, width), new YuvPlane(u, cw), new YuvPlane(v, cw)};
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            throwISEIfImageIsInvalid();
            return planes;
        }

        @Override
        public void close() {
            mIsImageValid = false;
        }
    }

    private static final class YuvPlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        YuvPlane(byte[] data, int rowStride) {
            buffer = ByteBuffer.wrap(data);
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
