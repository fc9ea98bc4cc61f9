/*
 * Draws one marker icon at a given location on a Mapbox map, using a GeoJSON source and a symbol
 * layer, and can remove it again. draw always calls clear first, so the fixed image, source and
 * layer ids are free before they are added again. clear removes the images listed in imageStrings,
 * then the layer and source as a pair. getInstance keeps one shared instance built from the first
 * Context it receives. The marker bitmap is decoded once, in the constructor.
 */
package com.cyvono.rever.ui.rlink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.cyvono.rever.R;

import java.util.ArrayList;
import java.util.List;

public class RlinkMapDrawer {
	private static RlinkMapDrawer instance;
	private Context context;
	private Bitmap rlinkMarkerOverlay;

	private static final String RLINK_IMAGE_NAME = "rlink-marker";
	private static final String RLINK_MARKER_SOURCE_ID = "rlink-marker-source";
	public static final String RLINK_MARKER_LAYER_ID = "rlink-marker-layer";

	/**
	 * Image names added to the style, kept so clear can remove them; each draw adds one name and
	 * each clear empties the list.
	 */
	private List<String> imageStrings = new ArrayList<>();

	public RlinkMapDrawer(Context context) {
		this.context = context;
		rlinkMarkerOverlay = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_marker_rlink);
	}

	public static RlinkMapDrawer getInstance(Context context) {
		if (instance == null) {
			instance = new RlinkMapDrawer(context);
		}
		return instance;
	}

	public void clear(MapboxMap mapboxMap) {
		if (mapboxMap == null) return;
		Style style = mapboxMap.getStyle();
		if (style == null) return;
		// If the style is gone, clear returns before this point, so the list keeps its names until
		// a later clear finds a style.
		for (String imageString : imageStrings) {
			style.removeImage(imageString);
		}
		imageStrings.clear();
		// The source is removed only together with its layer, and after it, because the layer
		// reads from that source.
		if (style.getLayer(RLINK_MARKER_LAYER_ID) != null) {
			style.removeLayer(RLINK_MARKER_LAYER_ID);
			style.removeSource(RLINK_MARKER_SOURCE_ID);
		}
	}

	public void draw(MapboxMap mapboxMap, Location location) {
		// clear checks mapboxMap and its style itself, so calling it before the checks below is
		// harmless.
		clear(mapboxMap);
		if (mapboxMap == null) return;
		Style style = mapboxMap.getStyle();
		if (style == null) return;

		List<Feature> rlinkFeatureList = new ArrayList<>();
		// GeoJSON points take longitude first, which is the reverse of Location's usual latitude,
		// longitude order.
		rlinkFeatureList.add(Feature.fromGeometry(Point.fromLngLat(location.getLongitude(), location.getLatitude())));

		List<FeatureCollection> rlinkFeatureCollectionList = new ArrayList<>();
		FeatureCollection rlinkFeatureCollection = FeatureCollection.fromFeatures(rlinkFeatureList);
		rlinkFeatureCollectionList.add(rlinkFeatureCollection);

		style.addImage(RLINK_IMAGE_NAME, rlinkMarkerOverlay);
		imageStrings.add(RLINK_IMAGE_NAME);
		style.addSource(new GeoJsonSource(RLINK_MARKER_SOURCE_ID, rlinkFeatureCollection));
		SymbolLayer osmMarkerLayer = new SymbolLayer(RLINK_MARKER_LAYER_ID, RLINK_MARKER_SOURCE_ID).withProperties(
				PropertyFactory.iconImage(RLINK_IMAGE_NAME),
				PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM),
				PropertyFactory.iconAllowOverlap(true));

		// Puts the marker beneath the layer with this id, so the location component's shadow draws
		// over it.
		style.addLayerBelow(osmMarkerLayer, "mapbox-location-shadow-layer");
	}

}
