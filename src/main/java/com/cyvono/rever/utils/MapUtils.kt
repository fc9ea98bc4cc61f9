/*
 * Loads and adjusts the map style and offers small helpers around it. loadMapStyle takes the style
 * URI from its argument or the account settings and builds the style. It adds terrain and
 * atmosphere, a traffic line layer and an AI route line layer, depending on the settings. Once the
 * style is loaded, it calls the caller's callback and then moves the location indicator layer. The
 * other helpers find the topmost non-symbol layer by walking the layer list from its end, log the
 * layer order, and run style callbacks only while the map and style are still valid. isReliefStyle
 * is the only shared state, and it is rewritten on every load.
 */
package com.cyvono.rever.utils

import android.graphics.Color
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.StyleObjectInfo
import com.mapbox.maps.extension.style.atmosphere.generated.atmosphere
import com.mapbox.maps.extension.style.expressions.dsl.generated.eq
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.dsl.generated.match
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.generated.rasterDemSource
import com.mapbox.maps.extension.style.sources.generated.vectorSource
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.extension.style.terrain.generated.terrain
import com.cyvono.rever.ReverApp
import timber.log.Timber

object MapUtils {
    private const val skyLayer = "sky"
    private const val trafficSourceId = "rever-traffic-source"
    private const val trafficSource = "traffic"
    private const val rideAISourceId = "rever-ai-source"
    private const val rideAISource = "michigan-8zii4j"
    private const val hillShadeSourceId = "rever-extra-source"
    private const val trafficLayerId = "rever-traffic-layer"
    private const val rideAILayerId = "rever-ai-layer"
    private const val hillShadeLayerId = "rever-extra-layer"
    private const val buildingLayerId = "rever-building-layer"
    private const val terrainHillShadeResourceUrl = "mapbox://mapbox.terrain-rgb"
    private const val terrainVectorTileResourceUrl = "mapbox://mapbox.mapbox-terrain-v2"
    private const val rideAIVectorTileResourceUrl = "mapbox://example-user.ai-routes"
    private const val trafficVectorTileResourceUrl = "mapbox://mapbox.mapbox-traffic-v1"
    private const val terrain3DTileResourceUrl = "mapbox://mapbox.mapbox-terrain-dem-v1"
    private const val terrainSource = "rever-terrain-source"
    private const val buildingSourceId = "composite"
    private const val buildingSource = "building"
    private const val terrain3DSource = "rever-terrain-3d-source"
    /**
     * Reset to false at the start of each loadMapStyle call and set to true only when the stored
     * scheme is the marked relief style; while true, the DEM source, terrain and atmosphere are
     * left out.
     */
    private var isReliefStyle = false

    @Synchronized
    private fun getHighestNonSymbolLayer(style: Style): StyleObjectInfo? {
        // Scans styleLayers from its end and returns the first layer whose type is not "symbol",
        // or null if every layer is a symbol layer or the list is empty; for example, [background,
        // road, labels(symbol)] gives road.
        return style.styleLayers.asReversed().firstOrNull { it.type != "symbol" }
    }

    @Synchronized
    fun getHighestNonSymbolLayer(mapboxMap: MapboxMap): StyleObjectInfo? {
        // Filled only inside the style callback, so it stays null when the map is not valid or the
        // style has no non-symbol layer.
        var highestNonSymbolLayer: StyleObjectInfo? = null
        mapboxMap.getStyleIfValid {
            for (styleLayer: StyleObjectInfo in it.styleLayers.asReversed()) {
                if (styleLayer.type != "symbol") {
                    highestNonSymbolLayer = styleLayer
                    break
                }
            }
        }
        return highestNonSymbolLayer
    }

    @Synchronized
    fun printLayers(mapboxMap: MapboxMap) {
        mapboxMap.getStyleIfValid { logLayers(it) }
    }

    @JvmStatic
    fun logLayers(style: Style) {
        // Reversed like the lookup above, so "layer 0" in the log is the last entry of
        // styleLayers, matching the order getHighestNonSymbolLayer scans.
        val layers = style.styleLayers.asReversed()
        val stringBuilder = StringBuilder()
        for (i in layers.indices) {
            val currentLayer = layers[i]
            stringBuilder.append("layer $i, id: ${currentLayer.id}, type: ${currentLayer.type}")
            stringBuilder.append("\n")
        }
        Timber.d("MapBox Layers: \n $stringBuilder")
    }

    fun moveLocationLayerUp(style: Style) {
        val locationCollectedLayer = "mapbox-location-indicator-layer"
        if (style.styleLayerExists(locationCollectedLayer)) {
            // LayerPosition's first argument is the layer to sit above, so the indicator goes just
            // above the highest non-symbol layer; the last() fallback cannot hit an empty list
            // because the indicator layer itself exists.
            val layerBelow = getHighestNonSymbolLayer(style)?.id ?: style.styleLayers.last().id
            style.moveStyleLayer(locationCollectedLayer, LayerPosition(layerBelow, null, null))
        }
    }

    fun MapboxMap.getStyleIfValid(onStyleLoaded: Style.OnStyleLoaded) {
        // An invalid map gets no callback at all; a valid one still has map and style checked
        // again when getStyle answers.
        if (isValid())
            getStyle { notifyIfStyleValid(this, onStyleLoaded, it) }
    }

    @JvmStatic
    fun notifyIfStyleValid(map: MapboxMap, onStyleLoaded: Style.OnStyleLoaded, style: Style) {
        // the map or its style may have been destroyed while waiting
        if (style.isValid() && map.isValid()) {
            onStyleLoaded.onStyleLoaded(style)
        }
    }

    fun isStyleCacheable(mapScheme: String?): Boolean {
        return (mapScheme?.startsWith("mapbox://") ?: false)
    }

    fun loadMapStyle(mapboxMap: MapboxMap, mapScheme: String? = null, onStyleLoaded: Style.OnStyleLoaded) {
        isReliefStyle = false
        val accountManager = ReverApp.getInstance().accountManager
        // An explicit mapScheme wins over the account setting; if both are null, the !! inside
        // style(...) throws a NullPointerException.
        var mapStyle = mapScheme ?: accountManager.accountSettings.mapScheme
        // the relief style is stored with a leading marker character
        if (mapStyle == "*mapbox://styles/mapbox/outdoors-v11") {
            isReliefStyle = true
            mapStyle = mapStyle!!.substring(1)
        }
        val map3D = accountManager.accountSettings.isMap3d
        val showTraffic = accountManager.accountSettings.isShowTraffic
        val showAIRoutes = accountManager.accountSettings.isShowAIRoutes
        Timber.d("3D Map Enabled: $map3D")
        mapboxMap.loadStyle(
            style(mapStyle!!) {
                // Added for every non-relief style, even with 3D off, and before the terrain,
                // which refers to this source by its id.
                if (!isReliefStyle) {
                    +rasterDemSource(terrain3DSource) {
                        url(terrain3DTileResourceUrl)
                    }
                }
                if (map3D && !isReliefStyle) {
                    +terrain(terrain3DSource) { exaggeration(1.7) }
                    +atmosphere {
                        color(
                            interpolate {
                                exponential { literal(1.2) }
                                zoom()
                                stop {
                                    literal(0L)
                                    rgb(150.0, 240.0, 255.0)
                                }
                                stop {
                                    literal(8L)
                                    rgb(240.0, 221.0, 199.0)
                                }
                            }
                        )
                        highColor(
                            interpolate {
                                exponential { literal(1.2) }
                                zoom()
                                stop {
                                    literal(0L)
                                    rgb(15.0, 15.0, 41.0)
                                }
                                stop {
                                    literal(8L)
                                    rgb(210.0, 230.0, 245.0)
                                }
                            }
                        )
                        // Stays 0.05 up to zoom 5 and 0.15 from zoom 6 on, rising exponentially in
                        // between.
                        horizonBlend(
                            interpolate {
                                exponential { literal(1.2) }
                                zoom()
                                stop {
                                    literal(5L)
                                    literal(0.05)
                                }
                                stop {
                                    literal(6L)
                                    literal(0.15)
                                }
                            }
                        )
                        spaceColor(Color.rgb(11, 11, 25))
                        starIntensity((0.8))
                    }
                }
                // Every load, of the same style too, starts without the traffic and AI route
                // sources and layers, so they are added each time.
                if (showTraffic) {
                    +vectorSource(trafficSourceId) {
                        url(trafficVectorTileResourceUrl)
                    }
                    +lineLayer(trafficLayerId, trafficSourceId) {
                        sourceLayer(trafficSource)
                        // Placing the layer in the "top" slot keeps these lines above the base
                        // style's slotted layers without needing a layer id to anchor to.
                        slot("top")
                        lineWidth(3.0)
                        lineColor(
                            match {
                                get { literal("congestion") }
                                literal("low")
                                color(Color.GREEN)
                                literal("moderate")
                                color(Color.YELLOW)
                                literal("heavy")
                                color(Color.RED)
                                color(Color.BLACK)
                            }
                        )
                    }
                } else {
                    // Acts on the style currently on the map, and only when that style already
                    // holds the layer.
                    if (mapboxMap.style?.styleLayerExists(trafficLayerId) == true)
                        mapboxMap.style?.removeStyleLayer(trafficLayerId)
                }
                if (showAIRoutes) {
                    +vectorSource(rideAISourceId) {
                        url(rideAIVectorTileResourceUrl)
                    }
                    +lineLayer(rideAILayerId, rideAISourceId) {
                        sourceLayer(rideAISource)
                        slot("top")
                        lineWidth(3.0)
                        lineColor(Color.BLACK)
                        // Only features whose "type" property equals "bicycle_trail" are drawn.
                        filter(eq { get { literal("type") } ; literal("bicycle_trail") })
                    }
                } else {
                    if (mapboxMap.style?.styleLayerExists(rideAILayerId) == true)
                        mapboxMap.style?.removeStyleLayer(rideAILayerId)
                }
            },
            Style.OnStyleLoaded { loadedStyle -> notifyStyleLoadedAndRelocate(onStyleLoaded, mapboxMap, loadedStyle) }
        )
    }

    @JvmStatic
    fun notifyStyleLoadedAndRelocate(onStyleLoaded: Style.OnStyleLoaded, mapboxMap: MapboxMap, loadedStyle: Style) {
        // The caller's callback runs first, so layers it adds are already in place when the
        // indicator's position is worked out.
        onStyleLoaded.onStyleLoaded(loadedStyle)
        try {
            if (loadedStyle.styleLayerExists("mapbox-location-indicator-layer")) {
                // The anchor is looked up through mapboxMap's current style rather than
                // loadedStyle; any exception from the move is only logged, so the caller's
                // callback has already run either way.
                loadedStyle.moveStyleLayer(
                    "mapbox-location-indicator-layer",
                    LayerPosition(getHighestNonSymbolLayer(mapboxMap)?.id, null, null)
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // Callers also call the extension above in the plain form MapUtils.getStyleIfValid(map) { ... }.
    @JvmName("getStyleIfValidOf") fun getStyleIfValid(mapboxMap: MapboxMap, onStyleLoaded: Style.OnStyleLoaded) =
        mapboxMap.getStyleIfValid(onStyleLoaded)
}
