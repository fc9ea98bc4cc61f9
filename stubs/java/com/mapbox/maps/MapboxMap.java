// Stand-in for com.mapbox.maps.MapboxMap (Mapbox Maps SDK v10). Nothing is drawn: it keeps the camera (Web Mercator,
// 512 px tiles), loads a style at once from its URI (callbacks on the main thread), answers projections and
// rendered-feature queries from the GeoJSON sources of the style.
package com.mapbox.maps;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import com.mapbox.bindgen.ExpectedFactory;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData;
import com.mapbox.maps.extension.observable.eventdata.SourceDataLoadedEventData;
import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData;
import com.mapbox.maps.extension.style.StyleContract;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.Source;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener;
import com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener;
import com.mapbox.maps.plugin.delegates.listeners.OnStyleLoadedListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapboxMap {
    private static final double MAX_LAT = 85.0511;
    private final MapView mapView;
    private final float density;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Point center = Point.fromLngLat(0.0, 0.0);
    private double zoom, bearing, pitch;
    private EdgeInsets padding = new EdgeInsets(0, 0, 0, 0);
    private CameraBounds cameraBounds = new CameraBounds(CoordinateBounds.world(), 22.0, 0.0, 85.0, 0.0);
    private Style currentStyle, pendingStyle;
    private boolean valid = true;
    private final List<Style.OnStyleLoaded> styleWaiters = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapLoadedListener> mapLoadedListeners = new CopyOnWriteArrayList<>();
    private final List<OnStyleLoadedListener> styleLoadedListeners = new CopyOnWriteArrayList<>();
    private final List<OnSourceDataLoadedListener> sourceLoadedListeners = new CopyOnWriteArrayList<>();

    MapboxMap(MapView mapView, float density) { this.mapView = mapView; this.density = density; }

    /** The view holding this map (stand-in access for the plugins). */
    public MapView getMapView() { return mapView; }

    public CameraState getCameraState() { return new CameraState(center, padding, zoom, bearing, pitch); }
    public boolean isValid() { return valid; }

    public void onDestroy() {
        valid = false;
        if (currentStyle != null) currentStyle.valid = false;
        if (pendingStyle != null) pendingStyle.valid = false;
        styleWaiters.clear();
    }

    // ---- style
    /** The loaded style, or null before the first style has loaded. */
    public Style getStyle() { return currentStyle; }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (currentStyle != null && pendingStyle == null) onStyleLoaded.onStyleLoaded(currentStyle);
        else styleWaiters.add(onStyleLoaded);
    }

    public void loadStyleUri(String styleUri) { loadStyleUri(styleUri, null, null); }
    public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded) { loadStyleUri(styleUri, onStyleLoaded, null); }
    public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded, OnMapLoadErrorListener onMapLoadErrorListener) {
        load(new Style(styleUri, null, this, density), null, onStyleLoaded);
    }

    public void loadStyleJson(String styleJson) { loadStyleJson(styleJson, null, null); }
    public void loadStyleJson(String styleJson, Style.OnStyleLoaded onStyleLoaded) { loadStyleJson(styleJson, onStyleLoaded, null); }
    public void loadStyleJson(String styleJson, Style.OnStyleLoaded onStyleLoaded, OnMapLoadErrorListener onMapLoadErrorListener) {
        load(new Style("", styleJson, this, density), null, onStyleLoaded);
    }

    public void loadStyle(StyleContract.StyleExtension styleExtension) { loadStyle(styleExtension, null, null); }
    public void loadStyle(StyleContract.StyleExtension styleExtension, Style.OnStyleLoaded onStyleLoaded) { loadStyle(styleExtension, onStyleLoaded, null); }
    public void loadStyle(StyleContract.StyleExtension styleExtension, Style.OnStyleLoaded onStyleLoaded, OnMapLoadErrorListener onMapLoadErrorListener) {
        load(new Style(styleExtension.getStyleUri(), null, this, density), styleExtension, onStyleLoaded);
    }

    private void load(Style next, StyleContract.StyleExtension extension, Style.OnStyleLoaded onStyleLoaded) {
        if (currentStyle != null) currentStyle.valid = false;
        if (pendingStyle != null) pendingStyle.valid = false;
        pendingStyle = next;
        long begin = System.currentTimeMillis();
        main.post(() -> {
            if (!valid || pendingStyle != next) return;
            currentStyle = next;
            pendingStyle = null;
            if (extension != null) next.apply(extension);
            next.loaded = true;
            if (onStyleLoaded != null) onStyleLoaded.onStyleLoaded(next);
            List<Style.OnStyleLoaded> waiters = new ArrayList<>(styleWaiters);
            styleWaiters.clear();
            for (Style.OnStyleLoaded w : waiters) w.onStyleLoaded(next);
            long end = System.currentTimeMillis();
            for (OnStyleLoadedListener l : styleLoadedListeners) l.onStyleLoaded(new StyleLoadedEventData(begin, end));
            for (OnMapLoadedListener l : mapLoadedListeners) l.onMapLoaded(new MapLoadedEventData(begin, end));
        });
    }

    void sourceChanged(Style style, String id, String type) {
        if (style != currentStyle) return;
        long now = System.currentTimeMillis();
        main.post(() -> {
            for (OnSourceDataLoadedListener l : sourceLoadedListeners) l.onSourceDataLoaded(new SourceDataLoadedEventData(now, now, id, type, true));
        });
    }

    // ---- listeners
    public void addOnCameraChangeListener(OnCameraChangeListener l) { cameraListeners.add(l); }
    public void removeOnCameraChangeListener(OnCameraChangeListener l) { cameraListeners.remove(l); }
    public void addOnMapLoadedListener(OnMapLoadedListener l) { mapLoadedListeners.add(l); }
    public void removeOnMapLoadedListener(OnMapLoadedListener l) { mapLoadedListeners.remove(l); }
    public void addOnStyleLoadedListener(OnStyleLoadedListener l) { styleLoadedListeners.add(l); }
    public void removeOnStyleLoadedListener(OnStyleLoadedListener l) { styleLoadedListeners.remove(l); }
    public void addOnSourceDataLoadedListener(OnSourceDataLoadedListener l) { sourceLoadedListeners.add(l); }
    public void removeOnSourceDataLoadedListener(OnSourceDataLoadedListener l) { sourceLoadedListeners.remove(l); }

    // ---- camera
    public void setCamera(CameraOptions options) {
        ScreenCoordinate anchor = options.getAnchor();
        Point anchored = options.getCenter() == null && anchor != null ? coordinateForPixel(anchor) : null;
        apply(options, true);
        if (anchored != null) {
            ScreenCoordinate now = pixelForCoordinate(anchored), c = pixelForCoordinate(center);
            center = coordinateForPixel(new ScreenCoordinate(c.getX() + now.getX() - anchor.getX(), c.getY() + now.getY() - anchor.getY()));
        }
        long t = System.currentTimeMillis();
        for (OnCameraChangeListener l : cameraListeners) l.onCameraChanged(new CameraChangedEventData(t, t));
    }

    private void apply(CameraOptions o, boolean clamp) {
        if (o.getPadding() != null) padding = o.getPadding();
        if (o.getCenter() != null) center = clamp ? Point.fromLngLat(o.getCenter().longitude(), clampD(o.getCenter().latitude(), -MAX_LAT, MAX_LAT)) : o.getCenter();
        if (o.getZoom() != null) zoom = clamp ? clampD(o.getZoom(), cameraBounds.getMinZoom(), cameraBounds.getMaxZoom()) : o.getZoom();
        if (o.getBearing() != null) bearing = clamp ? ((o.getBearing() % 360) + 360) % 360 : o.getBearing();
        if (o.getPitch() != null) pitch = clamp ? clampD(o.getPitch(), cameraBounds.getMinPitch(), cameraBounds.getMaxPitch()) : o.getPitch();
    }

    private static double clampD(double v, double lo, double hi) { return Math.max(lo, Math.min(hi, v)); }

    public CameraBounds getBounds() { return cameraBounds; }

    public void setBounds(CameraBoundsOptions o) {
        CameraBounds b = cameraBounds;
        cameraBounds = new CameraBounds(o.getBounds() != null ? o.getBounds() : b.getBounds(),
                o.getMaxZoom() != null ? o.getMaxZoom() : b.getMaxZoom(), o.getMinZoom() != null ? o.getMinZoom() : b.getMinZoom(),
                o.getMaxPitch() != null ? o.getMaxPitch() : b.getMaxPitch(), o.getMinPitch() != null ? o.getMinPitch() : b.getMinPitch());
        zoom = clampD(zoom, cameraBounds.getMinZoom(), cameraBounds.getMaxZoom());
    }

    /** The size of the map view, or of the screen while the view is not laid out. */
    public Size getSize() {
        if (mapView != null && mapView.getWidth() > 0 && mapView.getHeight() > 0) return new Size(mapView.getWidth(), mapView.getHeight());
        Resources r = mapView != null ? mapView.getResources() : Resources.getSystem();
        return new Size(r.getDisplayMetrics().widthPixels, r.getDisplayMetrics().heightPixels);
    }

    private double worldSize(double z) { return 512.0 * density * Math.pow(2, z); }
    private static double mercX(double lon) { return (lon + 180.0) / 360.0; }
    private static double mercY(double lat) {
        double s = Math.sin(clampD(lat, -MAX_LAT, MAX_LAT) * Math.PI / 180);
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
    private static double lat(double y) { return 360.0 / Math.PI * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - 90.0; }

    private double[] centerPixel() {
        Size s = getSize();
        return new double[]{padding.getLeft() + (s.getWidth() - padding.getLeft() - padding.getRight()) / 2.0,
                padding.getTop() + (s.getHeight() - padding.getTop() - padding.getBottom()) / 2.0};
    }

    public ScreenCoordinate pixelForCoordinate(Point coordinate) {
        double ws = worldSize(zoom);
        double dx = (mercX(coordinate.longitude()) - mercX(center.longitude())) * ws;
        double dy = (mercY(coordinate.latitude()) - mercY(center.latitude())) * ws;
        double r = -bearing * Math.PI / 180;
        double[] c = centerPixel();
        return new ScreenCoordinate(c[0] + dx * Math.cos(r) - dy * Math.sin(r), c[1] + dx * Math.sin(r) + dy * Math.cos(r));
    }

    public Point coordinateForPixel(ScreenCoordinate pixel) {
        double[] c = centerPixel();
        double px = pixel.getX() - c[0], py = pixel.getY() - c[1];
        double r = bearing * Math.PI / 180, ws = worldSize(zoom);
        double x = mercX(center.longitude()) + (px * Math.cos(r) - py * Math.sin(r)) / ws;
        double y = mercY(center.latitude()) + (px * Math.sin(r) + py * Math.cos(r)) / ws;
        return Point.fromLngLat(x * 360.0 - 180.0, lat(y));
    }

    public List<ScreenCoordinate> pixelsForCoordinates(List<Point> coordinates) {
        List<ScreenCoordinate> l = new ArrayList<>();
        for (Point p : coordinates) l.add(pixelForCoordinate(p));
        return l;
    }

    public List<Point> coordinatesForPixels(List<ScreenCoordinate> pixels) {
        List<Point> l = new ArrayList<>();
        for (ScreenCoordinate p : pixels) l.add(coordinateForPixel(p));
        return l;
    }

    public CameraOptions cameraForCoordinateBounds(CoordinateBounds bounds) { return cameraForCoordinateBounds(bounds, null, null, null); }
    public CameraOptions cameraForCoordinateBounds(CoordinateBounds bounds, EdgeInsets padding) { return cameraForCoordinateBounds(bounds, padding, null, null); }
    public CameraOptions cameraForCoordinateBounds(CoordinateBounds bounds, EdgeInsets padding, Double bearing, Double pitch) {
        return cameraFor(Arrays.asList(bounds.getSouthwest(), bounds.getNortheast()), padding, bearing, pitch);
    }

    public CameraOptions cameraForCoordinates(List<Point> coordinates) { return cameraFor(coordinates, null, null, null); }
    public CameraOptions cameraForCoordinates(List<Point> coordinates, EdgeInsets padding) { return cameraFor(coordinates, padding, null, null); }
    public CameraOptions cameraForCoordinates(List<Point> coordinates, EdgeInsets padding, Double bearing, Double pitch) {
        return cameraFor(coordinates, padding, bearing, pitch);
    }

    public CameraOptions cameraForGeometry(Geometry geometry) { return cameraFor(GeometryPoints.INSTANCE.points(geometry), null, null, null); }
    public CameraOptions cameraForGeometry(Geometry geometry, EdgeInsets padding, Double bearing, Double pitch) {
        return cameraFor(GeometryPoints.INSTANCE.points(geometry), padding, bearing, pitch);
    }

    private CameraOptions cameraFor(List<Point> points, EdgeInsets pad, Double bearing, Double pitch) {
        if (points.isEmpty()) return CameraStateUtils.toCameraOptions(getCameraState());
        if (pad == null) pad = new EdgeInsets(0, 0, 0, 0);
        double x0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y0 = Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
        for (Point p : points) {
            x0 = Math.min(x0, mercX(p.longitude())); x1 = Math.max(x1, mercX(p.longitude()));
            y0 = Math.min(y0, mercY(p.latitude())); y1 = Math.max(y1, mercY(p.latitude()));
        }
        Size s = getSize();
        double w = Math.max(1, s.getWidth() - pad.getLeft() - pad.getRight()), h = Math.max(1, s.getHeight() - pad.getTop() - pad.getBottom());
        double ws0 = worldSize(0);
        double scale = Math.min(x1 > x0 ? w / ((x1 - x0) * ws0) : Double.MAX_VALUE, y1 > y0 ? h / ((y1 - y0) * ws0) : Double.MAX_VALUE);
        double z = scale == Double.MAX_VALUE ? cameraBounds.getMaxZoom()
                : clampD(Math.log(scale) / Math.log(2), cameraBounds.getMinZoom(), cameraBounds.getMaxZoom());
        Point c = Point.fromLngLat((x0 + x1) / 2 * 360.0 - 180.0, lat((y0 + y1) / 2));
        return new CameraOptions.Builder().center(c).padding(pad).zoom(z)
                .bearing(bearing != null ? bearing : this.bearing).pitch(pitch != null ? pitch : this.pitch).build();
    }

    public CoordinateBounds coordinateBoundsForCamera(CameraOptions camera) {
        CameraState saved = getCameraState();
        apply(camera, false);
        Size s = getSize();
        List<Point> corners = coordinatesForPixels(Arrays.asList(new ScreenCoordinate(0, 0), new ScreenCoordinate(s.getWidth(), 0),
                new ScreenCoordinate(0, s.getHeight()), new ScreenCoordinate(s.getWidth(), s.getHeight())));
        apply(CameraStateUtils.toCameraOptions(saved), false);
        double w = 180, so = 90, e = -180, n = -90;
        for (Point p : corners) {
            w = Math.min(w, p.longitude()); so = Math.min(so, p.latitude()); e = Math.max(e, p.longitude()); n = Math.max(n, p.latitude());
        }
        return new CoordinateBounds(Point.fromLngLat(w, so), Point.fromLngLat(e, n));
    }

    public double getMetersPerPixelAtLatitude(double latitude) { return getMetersPerPixelAtLatitude(latitude, zoom); }
    public double getMetersPerPixelAtLatitude(double latitude, double zoom) {
        return Math.cos(latitude * Math.PI / 180) * 2 * Math.PI * 6378137.0 / worldSize(zoom);
    }

    public void reduceMemoryUse() {}
    public void triggerRepaint() {}

    // ---- queries
    /** The features of the style's GeoJSON sources whose points fall in the queried screen area, top layer first. */
    public void queryRenderedFeatures(RenderedQueryGeometry geometry, RenderedQueryOptions options, QueryFeaturesCallback callback) {
        List<QueriedFeature> found = new ArrayList<>();
        Style s = currentStyle;
        if (s != null) {
            double[] box = box(geometry);
            List<Layer> layers = new ArrayList<>(s.layerList());
            java.util.Collections.reverse(layers);
            for (Layer layer : layers) {
                if (options.getLayerIds() != null && !options.getLayerIds().contains(layer.getLayerId())) continue;
                if ("none".equals(layer.visibilityValue())) continue;
                String sourceId = layer.sourceIdOrNull();
                Source source = sourceId == null ? null : s.findSource(sourceId);
                if (!(source instanceof GeoJsonSource)) continue;
                for (Feature f : ((GeoJsonSource) source).features()) {
                    if (f.geometry() == null || !layer.matches(f)) continue;
                    for (Point p : GeometryPoints.INSTANCE.points(f.geometry())) {
                        ScreenCoordinate px = pixelForCoordinate(p);
                        if (px.getX() >= box[0] && px.getX() <= box[2] && px.getY() >= box[1] && px.getY() <= box[3]) {
                            found.add(new QueriedFeature(f, sourceId, null));
                            break;
                        }
                    }
                }
            }
        }
        main.post(() -> callback.run(ExpectedFactory.createValue(found)));
    }

    private double[] box(RenderedQueryGeometry g) {
        if (g.isScreenBox()) {
            ScreenCoordinate a = g.getScreenBox().getMin(), b = g.getScreenBox().getMax();
            return new double[]{Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()), Math.max(a.getX(), b.getX()), Math.max(a.getY(), b.getY())};
        }
        if (g.isScreenCoordinate()) {
            double tol = 12.0 * density;
            ScreenCoordinate c = g.getScreenCoordinate();
            return new double[]{c.getX() - tol, c.getY() - tol, c.getX() + tol, c.getY() + tol};
        }
        double[] b = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (ScreenCoordinate c : g.getShape()) {
            b[0] = Math.min(b[0], c.getX()); b[1] = Math.min(b[1], c.getY()); b[2] = Math.max(b[2], c.getX()); b[3] = Math.max(b[3], c.getY());
        }
        return b;
    }
}
