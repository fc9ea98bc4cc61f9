// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk.resource;

import android.content.res.AssetManager;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the SDK's own resources from the app's assets (folder "myspin").
 */
public final class ResourceLoader {
    private static ResourceLoader instance;
    @NonNull
    private final AssetManager assets;

    private ResourceLoader(@NonNull Resources resources) {
        assets = resources.getAssets();
    }

    public static synchronized ResourceLoader getInstance(@NonNull Resources resources) {
        if (instance == null) {
            instance = new ResourceLoader(resources);
        }
        return instance;
    }

    /**
     * @return the bytes of font number {@code index} (myspin/font{index}.ttf), or null if the app
     * carries no such font
     */
    @Nullable
    public byte[] getTypeFace(int index) {
        try (InputStream in = assets.open("myspin/font" + index + ".ttf")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) > 0) {
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
