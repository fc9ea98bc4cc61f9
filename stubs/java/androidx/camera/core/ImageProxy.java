// Stand-in for CameraX's androidx.camera.core.ImageProxy (camera-core/-lifecycle/-view 1.3 not served by the registry): one camera frame handed to an analyzer.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    Image getImage();

    ImageInfo getImageInfo();
}
