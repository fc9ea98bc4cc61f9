// Stand-in for com.mapbox.common.TileStore (Mapbox common): keeps tile regions in memory. Loading counts the tiles
// the region's geometry covers at each zoom of its descriptors and reports progress on the main thread.
package com.mapbox.common;

import android.os.Handler;
import android.os.Looper;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.ExpectedFactory;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.CoordinateContainer;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.GeometryCollection;
import com.mapbox.geojson.Point;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TileStore {
    private static final Map<String, TileStore> STORES = new LinkedHashMap<>();
    private final Map<String, TileRegion> regions = new LinkedHashMap<>();
    private final Map<String, Value> metadata = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private TileStore() {}

    public static TileStore create() { return create(""); }
    public static synchronized TileStore create(String path) {
        TileStore s = STORES.get(path);
        if (s == null) STORES.put(path, s = new TileStore());
        return s;
    }

    public Cancelable loadTileRegion(String id, TileRegionLoadOptions options, TileRegionCallback callback) {
        return loadTileRegion(id, options, null, callback);
    }

    public Cancelable loadTileRegion(String id, TileRegionLoadOptions options, TileRegionLoadProgressCallback progress, TileRegionCallback callback) {
        final boolean[] canceled = {false};
        Geometry g = options.getGeometry();
        List<long[]> steps = new ArrayList<>();
        if (g != null && options.getDescriptors() != null) {
            double[] box = bbox(g);
            for (TilesetDescriptor d : options.getDescriptors())
                for (int z = d.getMinZoom(); z <= d.getMaxZoom(); z++) steps.add(new long[]{tileCount(box, z)});
        }
        if (g == null) {
            synchronized (this) {
                TileRegion old = regions.get(id);
                main.post(() -> callback.run(old != null ? ExpectedFactory.createValue(old)
                        : ExpectedFactory.createError(new TileRegionError(TileRegionErrorType.DOES_NOT_EXIST, "Tile region " + id + " does not exist"))));
            }
            return () -> canceled[0] = true;
        }
        long required = 0;
        for (long[] s : steps) required += s[0];
        final long total = required;
        long done = 0;
        for (long[] s : steps) {
            done += s[0];
            final long completed = done;
            main.post(() -> { if (!canceled[0] && progress != null) progress.run(new TileRegionLoadProgress(completed, 0, 0, total, completed, 0)); });
        }
        main.post(() -> {
            if (canceled[0]) {
                callback.run(ExpectedFactory.createError(new TileRegionError(TileRegionErrorType.CANCELED, "Load of tile region " + id + " was canceled")));
                return;
            }
            TileRegion r = new TileRegion(id, total, total, 0, null);
            synchronized (this) {
                regions.put(id, r);
                if (options.getMetadata() != null) metadata.put(id, options.getMetadata());
            }
            callback.run(ExpectedFactory.createValue(r));
        });
        return () -> canceled[0] = true;
    }

    public void getAllTileRegions(TileRegionsCallback callback) {
        List<TileRegion> list;
        synchronized (this) { list = new ArrayList<>(regions.values()); }
        main.post(() -> callback.run(ExpectedFactory.createValue(list)));
    }

    public void getTileRegion(String id, TileRegionCallback callback) {
        TileRegion r;
        synchronized (this) { r = regions.get(id); }
        main.post(() -> callback.run(r != null ? ExpectedFactory.createValue(r)
                : ExpectedFactory.createError(new TileRegionError(TileRegionErrorType.DOES_NOT_EXIST, "Tile region " + id + " does not exist"))));
    }

    public void getTileRegionMetadata(String id, TileRegionMetadataCallback callback) {
        Value v; boolean has;
        synchronized (this) { v = metadata.get(id); has = regions.containsKey(id); }
        main.post(() -> callback.run(has ? ExpectedFactory.createValue(v != null ? v : Value.nullValue())
                : ExpectedFactory.createError(new TileRegionError(TileRegionErrorType.DOES_NOT_EXIST, "Tile region " + id + " does not exist"))));
    }

    public void removeTileRegion(String id) { removeTileRegion(id, null); }

    public void removeTileRegion(String id, TileRegionCallback callback) {
        TileRegion r;
        synchronized (this) { r = regions.remove(id); metadata.remove(id); }
        if (callback != null) main.post(() -> callback.run(r != null ? ExpectedFactory.createValue(r)
                : ExpectedFactory.createError(new TileRegionError(TileRegionErrorType.DOES_NOT_EXIST, "Tile region " + id + " does not exist"))));
    }

    static long tileCount(double[] box, int z) {
        long n = 1L << z;
        long x1 = tileX(box[0], n), x2 = tileX(box[2], n), y1 = tileY(box[3], n), y2 = tileY(box[1], n);
        return (x2 - x1 + 1) * (y2 - y1 + 1);
    }
    private static long tileX(double lon, long n) { return Math.min(n - 1, Math.max(0, (long) Math.floor((lon + 180) / 360 * n))); }
    private static long tileY(double lat, long n) {
        double r = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat)));
        return Math.min(n - 1, Math.max(0, (long) Math.floor((1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * n)));
    }

    /** west, south, east, north of every point in the geometry. */
    static double[] bbox(Geometry g) {
        double[] b = {180, 90, -180, -90};
        collect(g, b);
        return b;
    }
    private static void collect(Object o, double[] b) {
        if (o instanceof Point) {
            Point p = (Point) o;
            b[0] = Math.min(b[0], p.longitude()); b[1] = Math.min(b[1], p.latitude());
            b[2] = Math.max(b[2], p.longitude()); b[3] = Math.max(b[3], p.latitude());
        } else if (o instanceof GeometryCollection) {
            for (Geometry c : ((GeometryCollection) o).geometries()) collect(c, b);
        } else if (o instanceof CoordinateContainer) {
            collect(((CoordinateContainer<?>) o).coordinates(), b);
        } else if (o instanceof List) {
            for (Object c : (List<?>) o) collect(c, b);
        }
    }
}
