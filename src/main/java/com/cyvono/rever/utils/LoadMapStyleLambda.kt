/*
 * Builds the premium extras of a Mapbox style: an instance is passed as the style builder block
 * and, only for premium accounts, adds what each flag asks for. The globe flag adds a globe
 * projection with atmosphere, terrain, sky and 3D buildings, the traffic and ai flags each add a
 * line layer, and the relief flag adds a hillshade layer. The two line layers are slotted below
 * the highest non-symbol layer that MapUtils finds on the map. The globe branch may also tilt the
 * live camera, so it changes the map as well as the builder.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.StyleExtensionImpl
import com.mapbox.maps.extension.style.atmosphere.generated.atmosphere
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.fillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.hillshadeLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.skyLayer
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName
import com.mapbox.maps.extension.style.projection.generated.projection
import com.mapbox.maps.extension.style.sources.generated.rasterDemSource
import com.mapbox.maps.extension.style.sources.generated.vectorSource
import com.mapbox.maps.extension.style.terrain.generated.terrain
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.PositioningHelper
import timber.log.Timber

internal class LoadMapStyleLambda(
    private val manager: AccountManager,
    private val globe: Boolean,
    private val map: MapboxMap,
    private val traffic: Boolean,
    private val ai: Boolean
) : (StyleExtensionImpl.Builder) -> Unit {
    override fun invoke(builder: StyleExtensionImpl.Builder) {
        // Non-premium accounts leave the builder untouched, so the style loads with none of these
        // additions.
        if (manager.isPremium) {
            // Reused for the traffic layer and the ai layer; each branch assigns it before it is
            // used.
            var layer: LineLayer
            try {
                if (globe) {
                    builder.setProjection(projection(ProjectionName.GLOBE))
                    builder.setAtmosphere(atmosphere(atmosphereConfig))
                    builder.addSource(vectorSource("rever-terrain-source", terrainSourceConfig))
                    builder.addSource(
                        rasterDemSource(
                            "rever-terrain-3d-source",
                            terrain3dSourceConfig
                        )
                    )
                    builder.setTerrain(terrain("rever-terrain-source"))
                    builder.setTerrain(terrain("rever-terrain-3d-source", terrain3dConfig))
                    builder.addLayer(skyLayer("sky", skyConfig))
                    builder.addLayer(
                        fillExtrusionLayer(
                            "rever-building-layer",
                            "composite",
                            buildingConfig
                        )
                    )
                    // Pitch is in degrees: at 10 the camera is tilted up through
                    // PositioningHelper, while at 15 or more it is left as it is.
                    if (map.cameraState.pitch < 15) {
                        val helper = PositioningHelper(map)
                        helper.pitchUpCamera()
                    }
                }
                if (traffic) {
                    builder.addSource(vectorSource("rever-traffic-source", trafficSourceConfig))
                    layer = lineLayer(
                        "rever-traffic-layer",
                        "rever-traffic-source",
                        trafficLayerConfig
                    )
                    // The reference layer is read from the map currently shown, not from the style
                    // being built; when MapUtils finds none, below is null.
                    builder.addLayerAtPosition(
                        builder.layerAtPosition(
                            layer,
                            below = MapUtils.getHighestNonSymbolLayer(map)?.id
                        )
                    )
                }
                if (ai) {
                    builder.addSource(vectorSource("rever-ai-source", aiSourceConfig))
                    layer = lineLayer("rever-ai-layer", "rever-ai-source", aiLayerConfig)
                    // Placed with the same lookup as the traffic layer, so both are positioned
                    // relative to the same reference layer.
                    builder.addLayerAtPosition(
                        builder.layerAtPosition(
                            layer,
                            below = MapUtils.getHighestNonSymbolLayer(map)?.id
                        )
                    )
                }
                // Driven by the shared MapUtils flag rather than a constructor argument, so it
                // applies whenever that flag is set at build time.
                if (MapUtils.isReliefStyle) {
                    builder.addSource(rasterDemSource("rever-extra-source", reliefSourceConfig))
                    builder.addLayer(
                        hillshadeLayer(
                            "rever-extra-layer",
                            "rever-extra-source",
                            reliefLayerConfig
                        )
                    )
                }
            } catch (e: Exception) {
                // Any failure is only logged: the remaining steps are skipped, and whatever was
                // added to the builder before the throw stays.
                Timber.e(e)
            }
        }
    }
}
