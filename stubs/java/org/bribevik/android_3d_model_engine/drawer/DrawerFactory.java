// Stand-in for the 3D model engine's DrawerFactory: hands out one drawer per kind of object (the GL shaders are not
// served).
package org.bribevik.android_3d_model_engine.drawer;

import java.util.HashMap;
import java.util.Map;
import org.bribevik.android_3d_model_engine.model.Object3D;
import org.bribevik.android_3d_model_engine.model.Object3DData;

public class DrawerFactory {
    private final Map<String, Object3DImpl> drawers = new HashMap<>();
    private final Object3DImpl pointDrawer = new Object3DImpl();

    public Object3D getDrawer(Object3DData obj, boolean usingTextures, boolean usingLights, boolean usingAnimation) {
        boolean textured = usingTextures && (obj.getBitmap() != null || obj.getTextureData() != null);
        boolean lit = usingLights && obj.getVertexNormalsArrayBuffer() != null;
        String key = obj.getDrawMode() + ":" + textured + ":" + lit + ":" + usingAnimation;
        Object3DImpl d = drawers.get(key);
        if (d == null) drawers.put(key, d = new Object3DImpl());
        return d;
    }

    public Object3D getPointDrawer() {
        return pointDrawer;
    }
}
