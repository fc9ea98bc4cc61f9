// Stand-in for com.mapbox.maps.extension.style.layers.Layer (Mapbox Maps SDK v10): a style layer whose properties
// are kept by name; once added to a Style, that Style holds this very object.
package com.mapbox.maps.extension.style.layers

import android.graphics.Color
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.generated.LayerProperty
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer : StyleContract.StyleLayerExtension {
    abstract val layerId: String
    abstract fun getType(): String
    internal val properties = LinkedHashMap<String, Any?>()
    internal var delegate: Style? = null

    @Suppress("UNCHECKED_CAST")
    protected fun <T> set(name: String, value: Any?): T {
        properties[name] = when (value) { is LayerProperty -> value.value; else -> value }
        return this as T
    }
    protected fun <T> color(name: String, color: Int): T =
        set(name, "rgba(${Color.red(color)}, ${Color.green(color)}, ${Color.blue(color)}, ${Color.alpha(color) / 255.0})")

    val visibility: Visibility? get() = (properties["visibility"] as? String)?.let { v -> Visibility.values().firstOrNull { it.value == v } }
    val minZoom: Double? get() = properties["minzoom"] as? Double
    val maxZoom: Double? get() = properties["maxzoom"] as? Double
    val filter: Expression? get() = properties["filter"] as? Expression

    open fun visibility(visibility: Visibility): Layer = set("visibility", visibility)

    override fun bindTo(delegate: Style, position: LayerPosition?) {
        delegate.addLayerChecked(this, position)
        this.delegate = delegate
    }

    // Stand-in access for Style and MapboxMap.
    fun sourceIdOrNull(): String? = properties["source"] as? String
    fun visibilityValue(): String? = properties["visibility"] as? String
    fun matches(f: Feature): Boolean = (properties["filter"] as? Expression)?.evaluate(f) != false
    fun getPropertyValue(name: String): Value? = properties[name]?.let { Value.valueOf(it) }
    fun setPropertyValue(name: String, value: Value) { properties[name] = value.contents }
    override fun toString(): String = "${getType()}Layer($layerId, $properties)"
}

/** The common layer properties of the DSL, returning the concrete layer. */
abstract class TypedLayer<T : Layer> : Layer() {
    fun sourceLayer(sourceLayer: String): T = set("source-layer", sourceLayer)
    fun filter(filter: Expression): T = set("filter", filter)
    fun minZoom(minZoom: Double): T = set("minzoom", minZoom)
    fun maxZoom(maxZoom: Double): T = set("maxzoom", maxZoom)
    fun slot(slot: String): T = set("slot", slot)
    override fun visibility(visibility: Visibility): T = set("visibility", visibility)
    val sourceLayer: String? get() = properties["source-layer"] as? String
}

internal fun Style.addLayerChecked(layer: Layer, position: LayerPosition?) {
    val r = addLayerInternal(layer, position)
    r.error?.let { throw MapboxStyleException("Add layer failed: $it") }
}
