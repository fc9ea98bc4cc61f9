// Stand-in for the 3D model engine's Object3D drawer interface (the GL drawing is not served).
package org.bribevik.android_3d_model_engine.model;

public interface Object3D {
    void draw(Object3DData obj, float[] pMatrix, float[] vMatrix, int textureId, float[] lightPosInEyeSpace);

    void setDrawAsBillboard(boolean billboard);
}
