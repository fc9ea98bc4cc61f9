// Stand-in for the 3D model engine's Object3DData (model of one mesh: buffers, texture, transform). Holds the data the
// app computes; the engine's loaders and GL drawers are not served.
package org.bribevik.android_3d_model_engine.model;

import android.graphics.Bitmap;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class Object3DData {
    private String id;
    private int drawMode;
    private float[] color;
    private float[] position = {0f, 0f, 0f};
    private float[] rotation = {0f, 0f, 0f};
    private float[] scale = {1f, 1f, 1f};
    private FloatBuffer vertexArrayBuffer, textureCoordsArrayBuffer, vertexNormalsArrayBuffer, vertexColorsArrayBuffer, boundingBox;
    private IntBuffer drawOrderBuffer;
    private Bitmap bitmap;
    private byte[] textureData;

    public Object3DData(FloatBuffer vertexArrayBuffer, IntBuffer drawOrder) {
        this.vertexArrayBuffer = vertexArrayBuffer;
        this.drawOrderBuffer = drawOrder;
    }

    public Object3DData(FloatBuffer vertexArrayBuffer, FloatBuffer textureCoords, Bitmap bitmap, IntBuffer drawOrder) {
        this(vertexArrayBuffer, drawOrder);
        this.textureCoordsArrayBuffer = textureCoords;
        this.bitmap = bitmap;
    }

    /** Copy sharing the buffers and texture, with its own transform. */
    public Object3DData(Object3DData o) {
        this(o.vertexArrayBuffer, o.textureCoordsArrayBuffer, o.bitmap, o.drawOrderBuffer);
        id = o.id;
        drawMode = o.drawMode;
        color = o.color == null ? null : o.color.clone();
        position = o.position.clone();
        rotation = o.rotation.clone();
        scale = o.scale.clone();
        vertexNormalsArrayBuffer = o.vertexNormalsArrayBuffer;
        vertexColorsArrayBuffer = o.vertexColorsArrayBuffer;
        boundingBox = o.boundingBox;
        textureData = o.textureData;
    }

    public String getId() { return id; }
    public Object3DData setId(String id) { this.id = id; return this; }
    public int getDrawMode() { return drawMode; }
    public Object3DData setDrawMode(int drawMode) { this.drawMode = drawMode; return this; }
    public float[] getColor() { return color; }
    public Object3DData setColor(float[] color) { this.color = color; return this; }
    public float[] getPosition() { return position; }
    public Object3DData setPosition(float[] position) { this.position = position; return this; }
    public float getPositionX() { return position[0]; }
    public float getPositionY() { return position[1]; }
    public float getPositionZ() { return position[2]; }
    public float[] getRotation() { return rotation; }
    public float getRotationY() { return rotation[1]; }
    public Object3DData setRotationY(float angle) { rotation[1] = angle; return this; }
    public float[] getScale() { return scale; }
    public Object3DData setScale(float[] scale) { this.scale = scale; return this; }
    public FloatBuffer getVertexArrayBuffer() { return vertexArrayBuffer; }
    public FloatBuffer getTextureCoordsArrayBuffer() { return textureCoordsArrayBuffer; }
    public IntBuffer getDrawOrder() { return drawOrderBuffer; }
    public FloatBuffer getVertexNormalsArrayBuffer() { return vertexNormalsArrayBuffer; }
    public Object3DData setVertexNormalsBuffer(FloatBuffer normals) { this.vertexNormalsArrayBuffer = normals; return this; }
    public FloatBuffer getVertexColorsArrayBuffer() { return vertexColorsArrayBuffer; }
    public Object3DData setVertexColorsArrayBuffer(FloatBuffer colors) { this.vertexColorsArrayBuffer = colors; return this; }
    public FloatBuffer getBoundingBox() { return boundingBox; }
    public Object3DData setBoundingBox(FloatBuffer boundingBox) { this.boundingBox = boundingBox; return this; }
    public Bitmap getBitmap() { return bitmap; }
    public Object3DData setBitmap(Bitmap bitmap) { this.bitmap = bitmap; return this; }
    public byte[] getTextureData() { return textureData; }
    public Object3DData setTextureData(byte[] textureData) { this.textureData = textureData; return this; }

    /** Moves the vertices so the mesh is centred on the origin and its largest side measures maxSize. */
    public Object3DData centerAndScale(float maxSize) {
        FloatBuffer v = vertexArrayBuffer;
        if (v == null || v.capacity() < 3) return this;
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE}, max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = 0; i + 2 < v.capacity(); i += 3)
            for (int k = 0; k < 3; k++) { min[k] = Math.min(min[k], v.get(i + k)); max[k] = Math.max(max[k], v.get(i + k)); }
        float size = Math.max(max[0] - min[0], Math.max(max[1] - min[1], max[2] - min[2]));
        float f = size > 0 ? maxSize / size : 1f;
        FloatBuffer out = FloatBuffer.allocate(v.capacity());
        for (int i = 0; i + 2 < v.capacity(); i += 3)
            for (int k = 0; k < 3; k++) out.put(i + k, (v.get(i + k) - (min[k] + max[k]) / 2f) * f);
        vertexArrayBuffer = out;
        return this;
    }
}
