// Stand-in for the 3D model engine's CollisionDetection: picks the object whose bounding box the screen ray hits first.
package org.bribevik.android_3d_model_engine.collision;

import android.opengl.Matrix;
import java.nio.FloatBuffer;
import java.util.List;
import org.bribevik.android_3d_model_engine.drawer.Object3DImpl;
import org.bribevik.android_3d_model_engine.model.Object3DData;

public final class CollisionDetection {
    private CollisionDetection() {}

    public static Object3DData getBoxIntersection(List<Object3DData> objects, int width, int height, float[] modelViewMatrix,
                                                  float[] projectionMatrix, float windowX, float windowY) {
        Object3DImpl impl = new Object3DImpl();
        float nx = 2f * windowX / width - 1f, ny = 1f - 2f * windowY / height;
        Object3DData best = null;
        float bestT = Float.MAX_VALUE;
        for (Object3DData obj : objects) {
            FloatBuffer box = obj.getBoundingBox();
            if (box == null) continue;
            float[] mvp = new float[16], inv = new float[16];
            Matrix.multiplyMM(mvp, 0, projectionMatrix, 0, impl.getMvMatrix(impl.getMMatrix(obj), modelViewMatrix), 0);
            if (!Matrix.invertM(inv, 0, mvp, 0)) continue;
            float[] near = unproject(inv, nx, ny, -1f), far = unproject(inv, nx, ny, 1f);
            float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE}, max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
            for (int i = 0; i + 2 < box.capacity(); i += 3)
                for (int k = 0; k < 3; k++) { min[k] = Math.min(min[k], box.get(i + k)); max[k] = Math.max(max[k], box.get(i + k)); }
            float t = hit(near, far, min, max);
            if (t >= 0 && t < bestT) { bestT = t; best = obj; }
        }
        return best;
    }

    private static float[] unproject(float[] inv, float x, float y, float z) {
        float[] out = new float[4];
        Matrix.multiplyMV(out, 0, inv, 0, new float[]{x, y, z, 1f}, 0);
        return new float[]{out[0] / out[3], out[1] / out[3], out[2] / out[3]};
    }

    /** Slab test of the segment near-far against the box; the entry parameter, or -1 when it misses. */
    private static float hit(float[] a, float[] b, float[] min, float[] max) {
        float t0 = 0f, t1 = 1f;
        for (int k = 0; k < 3; k++) {
            float d = b[k] - a[k];
            if (Math.abs(d) < 1e-9f) {
                if (a[k] < min[k] || a[k] > max[k]) return -1f;
                continue;
            }
            float u = (min[k] - a[k]) / d, w = (max[k] - a[k]) / d;
            t0 = Math.max(t0, Math.min(u, w));
            t1 = Math.min(t1, Math.max(u, w));
            if (t0 > t1) return -1f;
        }
        return t0;
    }
}
