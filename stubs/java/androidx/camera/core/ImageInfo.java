// Stand-in for CameraX's androidx.camera.core.ImageInfo (camera-core/-lifecycle/-view 1.3 not served by the registry).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
