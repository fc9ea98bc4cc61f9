/*
 * Keeps an in-memory list of reported hazards and draws them on a Mapbox map as one symbol layer,
 * picking an icon by hazard type. The constructor registers four icon bitmaps on the style.
 * Callers fill the list with setHazards, addHazard or initFrom, then call drawHazards, which
 * rebuilds the GeoJSON source and layer from the whole list. Changes to the list reach the map
 * only at the next drawHazards call, except clearHazards, which also removes the drawn layer. All
 * map work is skipped unless a style is present and loaded.
 */
package com.cyvono.rever.ui.track

import android.content.Context
import androidx.core.content.ContextCompat
import com.jalbenix.barracuda.service.model.HazardTypes
import com.jalbenix.barracuda.service.model.ReportedHazard
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.cyvono.rever.R
import com.cyvono.rever.utils.ImageUtils
import timber.log.Timber

@Suppress("PrivatePropertyName")
class HazardMakerHelper(val context: Context, var mapboxMap: MapboxMap) {

    /**
     * Read once at construction, so it does not follow a later reassignment of mapboxMap, while
     * isMapReady checks the current map's style.
     */
    val style = mapboxMap.style
    private val hazards: MutableList<ReportedHazard> = mutableListOf()

    companion object {
        private const val HAZARDS_LAYER = "hazards-layer"
        private const val HAZARDS_SOURCE = "hazards-source"

        // Used with the Barracuda Hazard Markers
        private const val MAKI_ICON_B_SURFACE = "barracuda-surface-icon-id"
        private const val MAKI_ICON_B_HAZARD = "barracuda-hazard-icon-id"
        private const val MAKI_ICON_B_OBSTACLE = "barracuda-obstacle-icon-id"
        private const val MAKI_ICON_B_WEATHER = "barracuda-weather-icon-id"
    }

    /**
     * Icons are registered only if a style exists now; their ids are what the marker-id feature
     * property names.
     */
    init {
        style?.addImage(MAKI_ICON_B_SURFACE, ImageUtils.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_surface_hazard)))
        style?.addImage(MAKI_ICON_B_HAZARD, ImageUtils.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_warning_yellow)))
        style?.addImage(MAKI_ICON_B_OBSTACLE, ImageUtils.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_obstacle_hazard)))
        style?.addImage(MAKI_ICON_B_WEATHER, ImageUtils.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_weather_hazard)))
    }

    /**
     * Yields false when the map has no style yet.
     */
    private fun isMapReady() = mapboxMap.style?.isStyleLoaded ?: false

    /**
     * Copies the other helper's list after emptying this one; it does not redraw.
     */
    fun initFrom(other: HazardMakerHelper) {
        clearHazards()
        hazards.addAll(other.hazards)
    }

    /**
     * Replaces the whole list; duplicate hazards in the array are all kept.
     */
    fun setHazards(hazardAlerts: Array<ReportedHazard>) {
        clearHazards()

        for (hazardAlert in hazardAlerts) {
            Timber.d("BARRACUDA - Nearby Hazard [ %s ]", hazardAlert.hid)
            hazards.add(hazardAlert)
        }
    }

    fun addHazard(reportedHazard: ReportedHazard) {
        hazards.add(reportedHazard)
    }

    /**
     * Removes any previous layer and source first, so repeated calls replace the drawing rather
     * than stack it.
     */
    fun drawHazards() {
        if (style != null && isMapReady()) {
            clearHazardsFromMap()

            val features: MutableList<Feature> = mutableListOf()
            for (hazard in hazards) {
                // Default for a null htype or an unmatched id, so every hazard still gets an icon.
                var mSymbolId = MAKI_ICON_B_HAZARD
                val htypeid = hazard.htype?.htypeid
                when {
                    htypeid == HazardTypes.obstacle.htypeid -> {
                        mSymbolId = MAKI_ICON_B_OBSTACLE
                    }
                    htypeid == HazardTypes.infrastructureHazards.htypeid -> {
                        mSymbolId = MAKI_ICON_B_HAZARD
                    }
                    htypeid == HazardTypes.hazard.htypeid -> {
                        mSymbolId = MAKI_ICON_B_HAZARD
                    }

                    htypeid == HazardTypes.weatherHazard.htypeid -> {
                        mSymbolId = MAKI_ICON_B_WEATHER
                    }
                    htypeid == HazardTypes.surfaceHazards.htypeid -> {
                        mSymbolId = MAKI_ICON_B_SURFACE
                    }
                }

                val point = Feature.fromGeometry(Point.fromLngLat(hazard.lon, hazard.lat))
                point.addStringProperty("title", hazard.description)
                // The layer's iconImage expression "{marker-id}" reads this property to choose the
                // bitmap per feature.
                point.addStringProperty("marker-id", mSymbolId)
                features.add(point)
            }

            // With an empty list the map is left with no hazards layer, since the old one was
            // already removed above.
            if (features.isEmpty()) return

            val geoJsonSource = GeoJsonSource.Builder(HAZARDS_SOURCE).featureCollection(FeatureCollection.fromFeatures(features)).build()
            style?.addSource(geoJsonSource)

            val symbolLayer = SymbolLayer(HAZARDS_LAYER, HAZARDS_SOURCE)
                .iconImage("{marker-id}")
                .iconAnchor(IconAnchor.BOTTOM)
                .iconAllowOverlap(true)

            // Putting hazards below the location indicator keeps the user's position drawn on top;
            // without that layer the hazards go on top of the style.
            val indicatorLayer = style?.getLayer("mapbox-location-indicator-layer")
            if (indicatorLayer != null) {
                style?.addLayerBelow(symbolLayer, "mapbox-location-indicator-layer")
            } else {
                style?.addLayer(symbolLayer)
            }
        }
    }

    fun clearHazards() {
        hazards.clear()
        clearHazardsFromMap()
    }

    private fun clearHazardsFromMap() {
        if (style != null && isMapReady()) {
            val layer = style?.getLayer(HAZARDS_LAYER)

            // Removing the layer before its source matters because the layer still refers to the
            // source.
            if (layer != null) {
                style?.removeStyleLayer(HAZARDS_LAYER)
                style?.removeStyleSource(HAZARDS_SOURCE)
            }
        }
    }
}
