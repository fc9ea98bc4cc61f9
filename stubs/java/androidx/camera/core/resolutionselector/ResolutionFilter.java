// Stand-in for CameraX's androidx.camera.core.resolutionselector.ResolutionFilter (camera-core/-lifecycle/-view 1.3 not served by the registry).
package androidx.camera.core.resolutionselector;

import android.util.Size;

import java.util.List;

public interface ResolutionFilter {
    List<Size> filter(List<Size> supportedSizes, int rotationDegrees);
}
