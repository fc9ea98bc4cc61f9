// Stand-in for the 3D model engine's Math3DUtils: the vector helpers the app calls.
package org.bribevik.util.math;

public final class Math3DUtils {
    private Math3DUtils() {}

    public static float[] crossProduct(float[] a, float[] b) {
        return new float[]{a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
    }
}
