// Stand-in for com.mapbox.maps.Style (Mapbox Maps SDK v10): keeps the sources, layers (bottom to top), images,
// terrain, atmosphere, projection and transition that the app adds, and answers about them.
package com.mapbox.maps;

import android.graphics.Bitmap;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.ExpectedFactory;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.extension.style.StyleContract;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.Source;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public class Style {
    public interface OnStyleLoaded { void onStyleLoaded(Style style); }

    private final String uri;
    private final String json;
    private final MapboxMap map;
    private final float pixelRatio;
    boolean valid = true;
    boolean loaded = false;
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Bitmap> images = new LinkedHashMap<>();
    private TransitionOptions transition = new TransitionOptions.Builder().duration(300L).delay(0L).enablePlacementTransitions(true).build();
    /** Terrain, atmosphere and projection set by the style extensions (stand-in storage). */
    public Object terrain, atmosphere, projection;

    Style(String uri, String json, MapboxMap map, float pixelRatio) { this.uri = uri; this.json = json; this.map = map; this.pixelRatio = pixelRatio; }

    public String getStyleURI() { return uri; }
    public String getStyleJSON() { return json != null ? json : "{\"version\":8,\"sources\":{},\"layers\":[]}"; }
    public float getPixelRatio() { return pixelRatio; }
    public boolean isValid() { return valid && (map == null || map.isValid()); }
    public boolean isStyleLoaded() { return loaded && valid; }

    void apply(StyleContract.StyleExtension ext) {
        for (StyleContract.StyleSourceExtension s : ext.getSources()) s.bindTo(this);
        for (StyleContract.StyleImageExtension i : ext.getImages()) i.bindTo(this);
        for (Pair<StyleContract.StyleLayerExtension, LayerPosition> p : ext.getLayers()) p.getFirst().bindTo(this, p.getSecond());
        if (ext.getTerrain() != null) ext.getTerrain().bindTo(this);
        if (ext.getAtmosphere() != null) ext.getAtmosphere().bindTo(this);
        if (ext.getProjection() != null) ext.getProjection().bindTo(this);
        if (ext.getTransition() != null) setStyleTransition(ext.getTransition());
    }

    private static Expected<String, None> none() { return ExpectedFactory.createNone(); }
    private static Expected<String, None> error(String m) { return ExpectedFactory.createError(m); }

    // ---- layers
    /** The layers, bottom to top (stand-in access for the extensions). */
    public List<Layer> layerList() { return Collections.unmodifiableList(layers); }

    public List<StyleObjectInfo> getStyleLayers() {
        List<StyleObjectInfo> l = new ArrayList<>();
        for (Layer layer : layers) l.add(new StyleObjectInfo(layer.getLayerId(), layer.getType()));
        return l;
    }

    public boolean styleLayerExists(String layerId) { return findLayer(layerId) != null; }

    public Layer findLayer(String layerId) {
        for (Layer l : layers) if (l.getLayerId().equals(layerId)) return l;
        return null;
    }

    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) if (layers.get(i).getLayerId().equals(id)) return i;
        return -1;
    }

    private int indexFor(LayerPosition p) {
        if (p != null && p.getAbove() != null && indexOf(p.getAbove()) >= 0) return indexOf(p.getAbove()) + 1;
        if (p != null && p.getBelow() != null && indexOf(p.getBelow()) >= 0) return indexOf(p.getBelow());
        if (p != null && p.getAt() != null) return Math.max(0, Math.min(layers.size(), p.getAt()));
        return layers.size();
    }

    public Expected<String, None> addLayerInternal(Layer layer, LayerPosition position) {
        if (styleLayerExists(layer.getLayerId())) return error("Layer " + layer.getLayerId() + " already exists");
        layers.add(indexFor(position), layer);
        return none();
    }

    public Expected<String, None> removeStyleLayer(String layerId) {
        Layer l = findLayer(layerId);
        if (l == null) return error("Layer " + layerId + " is not in style");
        layers.remove(l);
        return none();
    }

    public Expected<String, None> moveStyleLayer(String layerId, LayerPosition layerPosition) {
        Layer l = findLayer(layerId);
        if (l == null) return error("Layer " + layerId + " is not in style");
        layers.remove(l);
        layers.add(indexFor(layerPosition), l);
        return none();
    }

    public Value getStyleLayerProperty(String layerId, String property) {
        Layer l = findLayer(layerId);
        return l == null ? null : l.getPropertyValue(property);
    }

    public Expected<String, None> setStyleLayerProperty(String layerId, String property, Value value) {
        Layer l = findLayer(layerId);
        if (l == null) return error("Layer " + layerId + " is not in style");
        l.setPropertyValue(property, value);
        return none();
    }

    // ---- sources
    /** The sources by id (stand-in access for the extensions). */
    public Map<String, Source> sourceMap() { return Collections.unmodifiableMap(sources); }

    public List<StyleObjectInfo> getStyleSources() {
        List<StyleObjectInfo> l = new ArrayList<>();
        for (Source s : sources.values()) l.add(new StyleObjectInfo(s.getSourceId(), s.getType()));
        return l;
    }

    public boolean styleSourceExists(String sourceId) { return sources.containsKey(sourceId); }
    public Source findSource(String sourceId) { return sources.get(sourceId); }

    public Expected<String, None> addSourceInternal(Source source) {
        if (sources.containsKey(source.getSourceId())) return error("Source " + source.getSourceId() + " already exists");
        sources.put(source.getSourceId(), source);
        sourceChanged(source);
        return none();
    }

    /** Tells the map's source listeners that this source's data changed. */
    public void sourceChanged(Source source) {
        if (map != null && sources.get(source.getSourceId()) == source) map.sourceChanged(this, source.getSourceId(), source.getType());
    }

    public Expected<String, None> removeStyleSource(String sourceId) {
        if (!sources.containsKey(sourceId)) return error("Source " + sourceId + " is not in style");
        for (Layer l : layers) if (sourceId.equals(l.sourceIdOrNull())) return error("Source " + sourceId + " is in use, cannot remove");
        sources.remove(sourceId);
        return none();
    }

    // ---- images
    public Expected<String, None> addImage(String imageId, Bitmap bitmap) { return addImage(imageId, bitmap, false); }
    public Expected<String, None> addImage(String imageId, Bitmap bitmap, boolean sdf) { images.put(imageId, bitmap); return none(); }
    public boolean hasStyleImage(String imageId) { return images.containsKey(imageId); }
    public Bitmap getStyleImage(String imageId) { return images.get(imageId); }
    public Expected<String, None> removeStyleImage(String imageId) {
        return images.remove(imageId) != null ? none() : error("Image " + imageId + " is not in style");
    }

    // ---- transition, terrain
    public void setStyleTransition(TransitionOptions transitionOptions) { transition = transitionOptions; }
    public TransitionOptions getStyleTransition() { return transition; }
    public Expected<String, None> removeTerrain() { terrain = null; return none(); }
}
