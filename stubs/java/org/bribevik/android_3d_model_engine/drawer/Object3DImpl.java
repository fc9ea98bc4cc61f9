// Stand-in for the 3D model engine's Object3DImpl drawer: computes the model and model-view matrices for real; the GL
// draw call is a renderer that is not served, so it only records what it was asked to draw.
package org.bribevik.android_3d_model_engine.drawer;

import android.opengl.Matrix;
import org.bribevik.android_3d_model_engine.model.Object3D;
import org.bribevik.android_3d_model_engine.model.Object3DData;

public class Object3DImpl implements Object3D {
    private boolean billboard;
    private int drawCount;

    public float[] getMMatrix(Object3DData obj) {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        float[] p = obj.getPosition(), r = obj.getRotation(), s = obj.getScale();
        Matrix.translateM(m, 0, p[0], p[1], p[2]);
        if (r[0] != 0) Matrix.rotateM(m, 0, r[0], 1f, 0f, 0f);
        if (r[1] != 0) Matrix.rotateM(m, 0, r[1], 0f, 1f, 0f);
        if (r[2] != 0) Matrix.rotateM(m, 0, r[2], 0f, 0f, 1f);
        Matrix.scaleM(m, 0, s[0], s[1], s[2]);
        return m;
    }

    public float[] getMvMatrix(float[] mMatrix, float[] vMatrix) {
        float[] mv = new float[16];
        Matrix.multiplyMM(mv, 0, vMatrix, 0, mMatrix, 0);
        return mv;
    }

    @Override
    public void draw(Object3DData obj, float[] pMatrix, float[] vMatrix, int textureId, float[] lightPosInEyeSpace) {
        drawCount++;
    }

    @Override
    public void setDrawAsBillboard(boolean billboard) {
        this.billboard = billboard;
    }

    public boolean isDrawAsBillboard() { return billboard; }

    public int getDrawCount() { return drawCount; }
}
