// Stand-in for com.mapbox.maps.extension.style.layers.LayerUtils (Mapbox Maps SDK v10): add and look up style layers,
// both as Style extensions and as static calls.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract

object LayerUtils {
    @JvmStatic fun getLayer(style: Style, layerId: String): Layer? = style.findLayer(layerId)
    @JvmStatic fun addLayer(style: Style, layer: StyleContract.StyleLayerExtension) = layer.bindTo(style)
    @JvmStatic fun addLayerAbove(style: Style, layer: StyleContract.StyleLayerExtension, above: String?) = layer.bindTo(style, LayerPosition(above, null, null))
    @JvmStatic fun addLayerBelow(style: Style, layer: StyleContract.StyleLayerExtension, below: String?) = layer.bindTo(style, LayerPosition(null, below, null))
    @JvmStatic fun addLayerAt(style: Style, layer: StyleContract.StyleLayerExtension, index: Int?) = layer.bindTo(style, LayerPosition(null, null, index))
}

fun Style.getLayer(layerId: String): Layer? = LayerUtils.getLayer(this, layerId)
fun Style.addLayer(layer: StyleContract.StyleLayerExtension) = LayerUtils.addLayer(this, layer)
fun Style.addLayerAbove(layer: StyleContract.StyleLayerExtension, above: String?) = LayerUtils.addLayerAbove(this, layer, above)
fun Style.addLayerBelow(layer: StyleContract.StyleLayerExtension, below: String?) = LayerUtils.addLayerBelow(this, layer, below)
fun Style.addLayerAt(layer: StyleContract.StyleLayerExtension, index: Int?) = LayerUtils.addLayerAt(this, layer, index)
