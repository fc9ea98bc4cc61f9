// Stand-in for com.mapbox.maps.extension.style.StyleExtensionImpl and the style { } DSL (Mapbox Maps SDK v10).
package com.mapbox.maps.extension.style

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.TransitionOptions

class StyleExtensionImpl private constructor(b: Builder) : StyleContract.StyleExtension {
    override val styleUri = b.styleUri
    override val sources: List<StyleContract.StyleSourceExtension> = b.sources.toList()
    override val images: List<StyleContract.StyleImageExtension> = b.images.toList()
    override val layers: List<Pair<StyleContract.StyleLayerExtension, LayerPosition?>> = b.layers.toList()
    override val terrain = b.terrain
    override val atmosphere = b.atmosphere
    override val projection = b.projection
    override val transition = b.transition

    class LayerAtPosition(val layer: StyleContract.StyleLayerExtension, val above: String? = null, val below: String? = null, val at: Int? = null)

    class Builder(val styleUri: String) {
        internal val sources = ArrayList<StyleContract.StyleSourceExtension>()
        internal val images = ArrayList<StyleContract.StyleImageExtension>()
        internal val layers = ArrayList<Pair<StyleContract.StyleLayerExtension, LayerPosition?>>()
        internal var terrain: StyleContract.StyleTerrainExtension? = null
        internal var atmosphere: StyleContract.StyleAtmosphereExtension? = null
        internal var projection: StyleContract.StyleProjectionExtension? = null
        internal var transition: TransitionOptions? = null

        operator fun StyleContract.StyleLayerExtension.unaryPlus() = addLayer(this)
        operator fun LayerAtPosition.unaryPlus() = addLayerAtPosition(this)
        operator fun StyleContract.StyleSourceExtension.unaryPlus() = addSource(this)
        operator fun StyleContract.StyleImageExtension.unaryPlus() = addImage(this)
        operator fun StyleContract.StyleTerrainExtension.unaryPlus() = setTerrain(this)
        operator fun StyleContract.StyleAtmosphereExtension.unaryPlus() = setAtmosphere(this)
        operator fun StyleContract.StyleProjectionExtension.unaryPlus() = setProjection(this)
        operator fun TransitionOptions.unaryPlus() = setTransition(this)

        fun layerAtPosition(layer: StyleContract.StyleLayerExtension, above: String? = null, below: String? = null, at: Int? = null) =
            LayerAtPosition(layer, above, below, at)
        fun addLayer(layer: StyleContract.StyleLayerExtension) { layers.add(layer to null) }
        fun addLayerAtPosition(p: LayerAtPosition) { layers.add(p.layer to LayerPosition(p.above, p.below, p.at)) }
        fun addSource(source: StyleContract.StyleSourceExtension) { sources.add(source) }
        fun addImage(image: StyleContract.StyleImageExtension) { images.add(image) }
        fun setTerrain(terrain: StyleContract.StyleTerrainExtension) { this.terrain = terrain }
        fun setAtmosphere(atmosphere: StyleContract.StyleAtmosphereExtension) { this.atmosphere = atmosphere }
        fun setProjection(projection: StyleContract.StyleProjectionExtension) { this.projection = projection }
        fun setTransition(transition: TransitionOptions) { this.transition = transition }
        fun build(): StyleExtensionImpl = StyleExtensionImpl(this)
    }
}

fun style(styleUri: String = "mapbox://styles/mapbox/streets-v11", block: StyleExtensionImpl.Builder.() -> Unit): StyleContract.StyleExtension =
    StyleExtensionImpl.Builder(styleUri).apply(block).build()
