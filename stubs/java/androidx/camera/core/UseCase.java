// Stand-in for CameraX's androidx.camera.core.UseCase (camera-core/-lifecycle/-view 1.3 not served by the registry).
package androidx.camera.core;

public abstract class UseCase {
}
