// Stand-in for the 3D model engine's Object3DBuilder: buffer helper, a plain Wavefront OBJ reader (v/vt/vn/f) and
// line/point builders. The engine's full loader is not served.
package org.bribevik.android_3d_model_engine.services;

import android.app.Activity;
import android.opengl.GLES20;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import org.bribevik.android_3d_model_engine.model.Object3DData;

public final class Object3DBuilder {
    private Object3DBuilder() {}

    public static ByteBuffer createNativeByteBuffer(int length) {
        return ByteBuffer.allocateDirect(length).order(ByteOrder.nativeOrder());
    }

    private static FloatBuffer floats(float[] a) {
        FloatBuffer b = createNativeByteBuffer(a.length * 4).asFloatBuffer().put(a);
        b.position(0);
        return b;
    }

    public static Object3DData buildLine(float[] line) {
        int n = line.length / 3;
        int[] order = new int[n];
        for (int i = 0; i < n; i++) order[i] = i;
        IntBuffer ib = createNativeByteBuffer(n * 4).asIntBuffer().put(order);
        ib.position(0);
        return new Object3DData(floats(line), ib).setDrawMode(GLES20.GL_LINE_STRIP).setId("line");
    }

    public static Object3DData buildPoint(float[] point) {
        IntBuffer ib = createNativeByteBuffer(4).asIntBuffer().put(0);
        ib.position(0);
        return new Object3DData(floats(new float[]{point[0], point[1], point[2]}), ib).setDrawMode(GLES20.GL_POINTS).setId("point");
    }

    public static Object3DData copyGeometry(Object3DData obj) {
        return new Object3DData(obj);
    }

    /**
     * Reads a Wavefront OBJ mesh (triangulating polygon faces as fans) from the first stream; the second stream (the
     * material source in the engine) is only closed.
     */
    public static Object3DData loadV5(Activity activity, InputStream objStream, InputStream mtlStream, String id) throws IOException {
        List<float[]> v = new ArrayList<>(), vn = new ArrayList<>();
        List<Float> coords = new ArrayList<>(), normals = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(objStream))) {
            String line;
            while ((line = r.readLine()) != null) {
                String[] p = line.trim().split("\\s+");
                if (p[0].equals("v")) v.add(new float[]{Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3])});
                else if (p[0].equals("vn")) vn.add(new float[]{Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3])});
                else if (p[0].equals("f")) {
                    for (int k = 2; k + 1 < p.length; k++) {
                        for (String c : new String[]{p[1], p[k], p[k + 1]}) {
                            String[] idx = c.split("/");
                            float[] xyz = v.get(index(idx[0], v.size()));
                            for (float f : xyz) coords.add(f);
                            float[] n = idx.length > 2 && !idx[2].isEmpty() ? vn.get(index(idx[2], vn.size())) : new float[]{0f, 1f, 0f};
                            for (float f : n) normals.add(f);
                        }
                    }
                }
            }
        } finally {
            if (mtlStream != null) mtlStream.close();
        }
        int count = coords.size() / 3;
        float[] c = new float[coords.size()], n = new float[normals.size()];
        for (int i = 0; i < c.length; i++) c[i] = coords.get(i);
        for (int i = 0; i < n.length; i++) n[i] = normals.get(i);
        int[] order = new int[count];
        for (int i = 0; i < count; i++) order[i] = i;
        IntBuffer ib = createNativeByteBuffer(count * 4).asIntBuffer().put(order);
        ib.position(0);
        return new Object3DData(floats(c), ib).setVertexNormalsBuffer(floats(n)).setDrawMode(GLES20.GL_TRIANGLES).setId(id);
    }

    private static int index(String s, int size) {
        int i = Integer.parseInt(s);
        return i < 0 ? size + i : i - 1;
    }
}
