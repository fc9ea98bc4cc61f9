/*
 * Places one marker at a given device location on a Mapbox map and removes it again. draw first
 * wipes any earlier marker through the private clear, then registers the marker bitmap as a style
 * image, adds a GeoJSON source holding one point, and adds a symbol layer that draws that image at
 * the point. Both public methods touch the map only through getStyleIfValid. imageStrings records
 * the added image names so clear can remove them, and because this is an object that list is
 * shared by every caller.
 */
package com.cyvono.rever.ui.rlink

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.MapUtils.getStyleIfValid

object RlinkMapHelper {
    /**
     * Public, unlike the other IDs, so code outside this object can refer to the marker layer.
     */
    const val RLINK_MARKER_LAYER_ID = "rlink-marker-layer"
    private const val RLINK_MARKER_SOURCE_ID = "rlink-marker-source"
    private const val RLINK_IMAGE_NAME = "rlink-marker"
    private const val LOCATION_INDICATOR_LAYER_ID = "mapbox-location-indicator-layer"

    /**
     * Decoded once, on first use of this object, from the app's resources, then reused by every
     * draw.
     */
    private val rlinkMarkerOverlay: Bitmap =
        BitmapFactory.decodeResource(ReverApp.getInstance().resources, R.drawable.icon_marker_rlink)
    /**
     * Emptied after its images are removed, so each clear removes each recorded image only once.
     */
    private val imageStrings = mutableListOf<String>()

    fun draw(map: MapboxMap, location: Location) {
        map.getStyleIfValid { style ->
            clear(style)

            val pointList = mutableListOf<Feature>().apply {
                add(Feature.fromGeometry(Point.fromLngLat(location.longitude, location.latitude)))
            }

            val featureCollections = mutableListOf<FeatureCollection>().apply {
                add(FeatureCollection.fromFeatures(pointList))
            }

            style.addImage(RLINK_IMAGE_NAME, rlinkMarkerOverlay)
            imageStrings.add(RLINK_IMAGE_NAME)

            // The source holds exactly one point feature, taken from the only collection built
            // above.
            val geoJsonSource = GeoJsonSource.Builder(RLINK_MARKER_SOURCE_ID)
                .featureCollection(featureCollections.last())
                .build()

            val markerLayer = SymbolLayer(RLINK_MARKER_LAYER_ID, RLINK_MARKER_SOURCE_ID)
                .iconImage(RLINK_IMAGE_NAME)
                .iconAnchor(IconAnchor.BOTTOM)
                .iconAllowOverlap(true)

            if (!style.styleSourceExists(RLINK_MARKER_SOURCE_ID)) {
                style.addSource(geoJsonSource)
            }

            // Keep the marker beneath the user's location puck when it is shown
            if (style.styleLayerExists(LOCATION_INDICATOR_LAYER_ID)) {
                style.addLayerBelow(markerLayer, LOCATION_INDICATOR_LAYER_ID)
            } else {
                // Without a location puck, the marker goes below whichever layer
                // getHighestNonSymbolLayer returns.
                style.addLayerBelow(markerLayer, MapUtils.getHighestNonSymbolLayer(map)?.id)
            }
        }
    }

    /**
     * Public form for callers that hold only the map; it performs the same removal as the private
     * clear.
     */
    fun clear(map: MapboxMap) {
        map.getStyleIfValid { style ->
            imageStrings.forEach {
                style.removeStyleImage(it)
            }
            imageStrings.clear()

            if (style.styleLayerExists(RLINK_MARKER_LAYER_ID)) {
                style.removeStyleLayer(RLINK_MARKER_LAYER_ID)
            }

            if (style.styleSourceExists(RLINK_MARKER_SOURCE_ID)) {
                style.removeStyleSource(RLINK_MARKER_SOURCE_ID)
            }
        }
    }

    private fun clear(style: Style) {
        imageStrings.forEach {
            style.removeStyleImage(it)
        }
        imageStrings.clear()

        if (style.styleLayerExists(RLINK_MARKER_LAYER_ID)) {
            style.removeStyleLayer(RLINK_MARKER_LAYER_ID)
        }

        if (style.styleSourceExists(RLINK_MARKER_SOURCE_ID)) {
            style.removeStyleSource(RLINK_MARKER_SOURCE_ID)
        }
    }
}
