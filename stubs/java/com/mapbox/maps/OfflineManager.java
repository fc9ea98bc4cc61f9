// Stand-in for com.mapbox.maps.OfflineManager (Mapbox Maps SDK v10): keeps style packs in memory and makes
// tileset descriptors for TileStore; results arrive on the main thread.
package com.mapbox.maps;

import android.os.Handler;
import android.os.Looper;
import com.mapbox.bindgen.ExpectedFactory;
import com.mapbox.common.Cancelable;
import com.mapbox.common.TilesetDescriptor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OfflineManager {
    private static final Map<String, StylePack> PACKS = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public OfflineManager() {}
    public OfflineManager(ResourceOptions resourceOptions) {}

    public TilesetDescriptor createTilesetDescriptor(TilesetDescriptorOptions o) {
        return new TilesetDescriptor(o.getStyleURI(), o.getMinZoom(), o.getMaxZoom());
    }

    public Cancelable loadStylePack(String styleURI, StylePackLoadOptions options, StylePackCallback callback) {
        return loadStylePack(styleURI, options, null, callback);
    }

    public Cancelable loadStylePack(String styleURI, StylePackLoadOptions options, StylePackLoadProgressCallback progress, StylePackCallback callback) {
        final boolean[] canceled = {false};
        main.post(() -> { if (!canceled[0] && progress != null) progress.run(new StylePackLoadProgress(1, 0, 0, 1, 1, 0)); });
        main.post(() -> {
            if (canceled[0]) { callback.run(ExpectedFactory.createError(new StylePackError(StylePackErrorType.CANCELED, "Style pack load canceled"))); return; }
            StylePack pack = new StylePack(styleURI, options.getGlyphsRasterizationMode(), 1, 1, 0, null);
            synchronized (PACKS) { PACKS.put(styleURI, pack); }
            callback.run(ExpectedFactory.createValue(pack));
        });
        return () -> canceled[0] = true;
    }

    public void getStylePack(String styleURI, StylePackCallback callback) {
        StylePack p;
        synchronized (PACKS) { p = PACKS.get(styleURI); }
        main.post(() -> callback.run(p != null ? ExpectedFactory.createValue(p)
                : ExpectedFactory.createError(new StylePackError(StylePackErrorType.DOES_NOT_EXIST, "Style pack " + styleURI + " does not exist"))));
    }

    public void getAllStylePacks(StylePacksCallback callback) {
        List<StylePack> list;
        synchronized (PACKS) { list = new ArrayList<>(PACKS.values()); }
        main.post(() -> callback.run(ExpectedFactory.createValue(list)));
    }

    public void removeStylePack(String styleURI) { synchronized (PACKS) { PACKS.remove(styleURI); } }
}
