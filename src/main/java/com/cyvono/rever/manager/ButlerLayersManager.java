/*
 * Draws up to six colored line overlays on a Mapbox map from paths read through
 * ButlerLayerDBManager, and refetches only when the selected overlay, the floored zoom or the
 * covered area changes. The first constructor opens the path database on an IO thread and then
 * tries a first fetch. startLoadingButlerLayers turns drawing on and calls
 * fetchPathsForBoundingBox, which clears the current layers and runs fetchAndBuildLines on an IO
 * thread; drawPaths then adds sources and layers on the main thread. The featureCollections array
 * is shared between those threads and guarded by synchronizing on itself, and stopLoadingLayers
 * turns drawing off and clears everything.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.utils.GpsUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ButlerLayersManager {
    /**
     * LAYER_IDS, SOURCE_IDS and LAYER_COLOR_STRS are parallel arrays: index i gives a layer, its
     * GeoJSON source and its line color, and is also the index under which the DB callback reports
     * a path.
     */
    private static final String[] LAYER_IDS = new String[]{
            "butler-g1-layer", "butler-g2-layer", "butler-g3-layer", "butler-dirt-layer", "pmt-layer", "lost-hwy-layer"
    };
    private static final String[] SOURCE_IDS = new String[]{
            "butler-g1-source", "butler-g2-source", "butler-g3-source", "butler-dirt-source", "pmt-source", "lost-hwy-source"
    };
    private static final String[] LAYER_COLOR_STRS = new String[]{
            "#ffff00", "#ff0000", "#ffa500", "#a52a2a", "#008000", "#080808"
    };

    private Context context;
    private MapboxMap mapboxMap;
    private ButlerLayerDBManager butlerLayerDBManager;

    private AccountSettings.ButlerOverlay butlerOverlay;
    private boolean isActive;

    /**
     * One collection per layer index, null when that layer has no features; fetchAndBuildLines
     * writes it on an IO thread and drawPaths reads it on the main thread, both while holding a
     * lock on this array.
     */
    private final FeatureCollection[] featureCollections;

    /**
     * The fetch in flight; it is disposed before a new one starts so that a result for an older
     * view is not drawn.
     */
    private Disposable disposableFetchPaths;

    /**
     * Cache of the last fetch request, compared against the current view to decide whether to
     * refetch; oldZoom starting at -1 and oldLatLngBounds starting at null force the first fetch
     * to run.
     */
    private LatLngBounds oldLatLngBounds = null;
    private AccountSettings.ButlerOverlay oldButlerOverlay = AccountSettings.ButlerOverlay.NONE;
    private double oldZoom = -1d;

    public ButlerLayersManager(MapboxMap mapboxMap, Context context) {
        this.context = context;
        this.mapboxMap = mapboxMap;
        this.featureCollections = new FeatureCollection[LAYER_IDS.length];

        // The DB manager is built off the main thread, and the first fetch is attempted only after
        // it exists; that fetch still returns early unless startLoadingButlerLayers has already
        // set isActive and an overlay.
        Completable.fromAction(this::initLAyersDB)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> fetchPathsForBoundingBox(),
                        e -> Log.e(getClass().getSimpleName(), "Error initializng layers DB", e)
                );
    }

    /**
     * Reuses another manager's DB, overlay and active flag for a new map, but starts with empty
     * feature collections and a reset fetch cache, and does not start a fetch itself.
     */
    public ButlerLayersManager(MapboxMap mapboxMap, Context context, ButlerLayersManager butlerLayersManager) {
        this.context = context;
        this.mapboxMap = mapboxMap;
        this.butlerLayerDBManager = butlerLayersManager.butlerLayerDBManager;
        this.butlerOverlay = butlerLayersManager.butlerOverlay;
        this.isActive = butlerLayersManager.isActive;
        this.featureCollections = new FeatureCollection[LAYER_IDS.length];
    }

    private void clearPaths() {
        Timber.d("Clearing paths");

        if (mapboxMap != null) {
            Style style = mapboxMap.getStyle();
            if (style != null && style.isFullyLoaded()) {
                for (int i = 0; i < LAYER_IDS.length; i++) {
                    // The layer is removed before its source because Mapbox refuses to remove a
                    // source that a layer still uses.
                    if (style.getLayer(LAYER_IDS[i]) != null) {
                        style.removeLayer(LAYER_IDS[i]);
                        style.removeSource(SOURCE_IDS[i]);
                    }
                }
            }
        }

        // Cached data is dropped even when the style is not loaded, so a later draw cannot show
        // paths from the previous area.
        for (int i = 0; i < LAYER_IDS.length; i++) {
            featureCollections[i] = null;
        }
    }

    private void drawPaths() {
        if (!isActive || mapboxMap == null || mapboxMap.getStyle() == null || !mapboxMap.getStyle().isFullyLoaded()) return;

        Style style = mapboxMap.getStyle();
        if (style == null || !style.isFullyLoaded()) return;

        Timber.d("Drawing paths");
        synchronized (featureCollections) {
            for (int i = 0; i < LAYER_IDS.length; i++) {
                String layerId = LAYER_IDS[i];
                String sourceId = SOURCE_IDS[i];
                FeatureCollection featureCollection = featureCollections[i];

                // An existing layer is replaced rather than updated, so a redraw never tries to
                // add a second layer or source with the same id.
                if (style.getLayer(layerId) != null) {
                    style.removeLayer(layerId);
                    style.removeSource(sourceId);
                }
                if (featureCollection != null) {
                    GeoJsonSource geoJsonSource = new GeoJsonSource(sourceId);
                    style.addSource(geoJsonSource);
                    geoJsonSource.setGeoJson(featureCollection);

                    // The line width is half the fetch zoom but never below 1: at zoom 12 the
                    // width is 6, and at zoom 1 it is 1.
                    LineLayer lineLayer = new LineLayer(layerId, sourceId).withProperties(
                            PropertyFactory.lineColor(LAYER_COLOR_STRS[i]),
                            PropertyFactory.lineWidth((float) Math.max(1d, oldZoom / 2d))
                    );
                    // The overlay goes below the first of these layers that exists, so the
                    // followed, navigation and tracked paths and the location shadow stay on top;
                    // if none exists, it is added at the top of the style.
                    if (style.getLayer("follow-path-layer") != null) {
                        style.addLayerBelow(lineLayer, "follow-path-layer");
                    } else if (style.getLayer("nav-path-layer") != null) {
                        style.addLayerBelow(lineLayer, "nav-path-layer");
                    } else if (style.getLayer("tracked-path-layer") != null) {
                        style.addLayerBelow(lineLayer, "tracked-path-layer");
                    } else if (style.getLayer("mapbox-location-shadow-layer") != null) {
                        style.addLayerBelow(lineLayer, "mapbox-location-shadow-layer");
                    } else {
                        style.addLayer(lineLayer);
                    }
                }
            }
        }
    }

    /**
     * Runs on an IO thread. The DB callback delivers each path with its layer index: a single
     * point becomes a Point geometry, longer lists become a LineString, and empty lists are
     * skipped. Only after the whole query are the per-layer lists moved into featureCollections,
     * and an empty layer is stored as null so that drawPaths skips it.
     */
    private void fetchAndBuildLines(LatLng northEast, LatLng southWest, double zoom) {
        final List<List<Feature>> layerFeatures = new ArrayList<>();
        for (int i = 0; i < LAYER_IDS.length; i++) {
            layerFeatures.add(new ArrayList<>());
        }

        long timeStart = SystemClock.uptimeMillis();
        butlerLayerDBManager.getPaths(Collections.singleton(butlerOverlay),
                Point.fromLngLat(northEast.getLongitude(), northEast.getLatitude()),
                Point.fromLngLat(southWest.getLongitude(), southWest.getLatitude()), zoom, (index, points) -> {
            if (!points.isEmpty()) {
                Geometry geometry = points.size() == 1 ? points.get(0) : LineString.fromLngLats(points);
                Feature feature = Feature.fromGeometry(geometry);
                layerFeatures.get(index).add(feature);
            }
        });
        Timber.i("Time to fetch paths: %s", SystemClock.uptimeMillis() - timeStart);

        synchronized (featureCollections) {
            Timber.d("Getting featureCollections ready");
            for (int i = 0; i < LAYER_IDS.length; i++) {
                List<Feature> features = layerFeatures.get(i);
                Timber.i("Path count [%d] = %d", i, features == null ? 0 : features.size());
                if (features == null || features.isEmpty()) {
                    featureCollections[i] = null;
                } else {
                    featureCollections[i] = FeatureCollection.fromFeatures(features);
                }
            }
        }
    }

    private void fetchPathsForBoundingBox() {
        if (!isActive
                || butlerLayerDBManager == null
                || !butlerLayerDBManager.isDBReady()
                || mapboxMap == null || mapboxMap.getStyle() == null || !mapboxMap.getStyle().isFullyLoaded()
                || butlerOverlay == AccountSettings.ButlerOverlay.NONE) {
            return;
        }

        // The zoom is floored, so camera moves within one integer level, such as from 10.2 to
        // 10.7, do not count as a zoom change.
        double zoom = Math.floor(mapboxMap.getCameraPosition().zoom);

        LatLngBounds latLngBounds;
        // At zoom 3 or lower the whole world is requested, which is why zoom changes among levels
        // at or below 3 do not trigger a refetch.
        if (zoom <= 3d) {
            latLngBounds = LatLngBounds.world();
        } else {
            VisibleRegion visibleRegion = mapboxMap.getProjection().getVisibleRegion();
            latLngBounds = visibleRegion.latLngBounds;
        }

        // Refetch only when the overlay, the zoom level or the covered area changed
        if (oldButlerOverlay != butlerOverlay
                || (oldZoom != zoom && !(oldZoom <= 3d && zoom <= 3d))
                || oldLatLngBounds == null
                || !oldLatLngBounds.contains(latLngBounds.getNorthEast())
                || !oldLatLngBounds.contains(latLngBounds.getSouthWest())) {
            // The cache is updated before the async fetch starts, so panning inside the newly
            // covered area does not start a second fetch while this one runs.
            oldButlerOverlay = butlerOverlay;
            oldZoom = zoom;
            // Above zoom 3 the visible bounds are widened through GpsUtils.extendBounds with 0.5
            // before being stored and queried, so small pans keep both visible corners inside
            // oldLatLngBounds.
            if (zoom > 3d) {
                com.google.android.gms.maps.model.LatLngBounds googleBounds = GpsUtils.mapboxBoundsToGoogle(latLngBounds);
                googleBounds = GpsUtils.extendBounds(googleBounds, 0.5);
                latLngBounds = GpsUtils.googleBoundsToMapbox(googleBounds);
            }
            oldLatLngBounds = latLngBounds;

            LatLng northEast = latLngBounds.getNorthEast();
            LatLng southWest = latLngBounds.getSouthWest();

            if (disposableFetchPaths != null && !disposableFetchPaths.isDisposed()) {
                disposableFetchPaths.dispose();
            }
            // The layers are cleared at once, so the old area's paths are not shown while the new
            // query runs.
            clearPaths();

            // drawPaths runs on the main thread only after fetchAndBuildLines has finished filling
            // featureCollections.
            disposableFetchPaths = Completable.fromAction(() -> fetchAndBuildLines(northEast, southWest, zoom))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::drawPaths,
                            e -> Log.e(getClass().getSimpleName(), "Error fetching butler routes.", e)
                    );
        }
    }

    private void initLAyersDB() {
        butlerLayerDBManager = new ButlerLayerDBManager(context);
    }

    /**
     * This can be called again with a different overlay, and the overlay change alone forces a
     * refetch.
     */
    public void startLoadingButlerLayers(AccountSettings.ButlerOverlay butlerOverlay) {
        isActive = true;
        this.butlerOverlay = butlerOverlay;
        fetchPathsForBoundingBox();
    }

    public void stopLoadingLayers() {
        isActive = false;
        // Resetting the cached bounds makes the next startLoadingButlerLayers fetch again, even
        // for the same overlay and view.
        oldLatLngBounds = null;
        clearPaths();
    }
}
