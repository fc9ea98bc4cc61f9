// Stand-in for the 3D model engine's GLUtil texture helpers. The GL context is a renderer that is not served here, so
// textures are handed out as ids that remember their source size.
package org.bribevik.util.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class GLUtil {
    private static int nextId = 1;
    private static final Map<Integer, int[]> TEXTURES = new HashMap<>();

    private GLUtil() {}

    public static synchronized int loadBitmap(Bitmap bitmap, boolean mipmaps) {
        int id = nextId++;
        TEXTURES.put(id, new int[]{bitmap.getWidth(), bitmap.getHeight()});
        return id;
    }

    public static int loadTexture(InputStream is) {
        Bitmap bmp = BitmapFactory.decodeStream(is);
        if (bmp == null) throw new IllegalArgumentException("Not an image");
        return loadBitmap(bmp, true);
    }

    public static synchronized void deleteTextures(int[] ids) {
        for (int id : ids) TEXTURES.remove(id);
    }

    public static synchronized int[] getTextureSize(int id) {
        return TEXTURES.get(id);
    }
}
