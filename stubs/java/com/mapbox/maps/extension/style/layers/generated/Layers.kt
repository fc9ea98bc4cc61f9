// Stand-in for the layer classes, their DSL receivers and DSL functions of
// com.mapbox.maps.extension.style.layers.generated (Mapbox Maps SDK v10). Properties are kept by style-spec name.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.TypedLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.SkyType
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor

abstract class LineLayerDsl : TypedLayer<LineLayer>() {
    fun lineWidth(lineWidth: Double): LineLayer = set("line-width", lineWidth)
    fun lineWidth(lineWidth: Expression): LineLayer = set("line-width", lineWidth)
    fun lineColor(lineColor: Int): LineLayer = color("line-color", lineColor)
    fun lineColor(lineColor: String): LineLayer = set("line-color", lineColor)
    fun lineColor(lineColor: Expression): LineLayer = set("line-color", lineColor)
    fun lineOpacity(lineOpacity: Double): LineLayer = set("line-opacity", lineOpacity)
    fun lineOpacity(lineOpacity: Expression): LineLayer = set("line-opacity", lineOpacity)
    fun lineJoin(lineJoin: LineJoin): LineLayer = set("line-join", lineJoin)
    fun lineCap(lineCap: LineCap): LineLayer = set("line-cap", lineCap)
    fun linePattern(linePattern: String): LineLayer = set("line-pattern", linePattern)
    fun linePattern(linePattern: Expression): LineLayer = set("line-pattern", linePattern)
}

class LineLayer(override val layerId: String, val sourceId: String) : LineLayerDsl() {
    init { properties["source"] = sourceId }
    override fun getType() = "line"
}

abstract class SymbolLayerDsl : TypedLayer<SymbolLayer>() {
    fun iconImage(iconImage: String): SymbolLayer = set("icon-image", iconImage)
    fun iconImage(iconImage: Expression): SymbolLayer = set("icon-image", iconImage)
    fun iconAnchor(iconAnchor: IconAnchor): SymbolLayer = set("icon-anchor", iconAnchor)
    fun iconAllowOverlap(iconAllowOverlap: Boolean): SymbolLayer = set("icon-allow-overlap", iconAllowOverlap)
    fun iconIgnorePlacement(iconIgnorePlacement: Boolean): SymbolLayer = set("icon-ignore-placement", iconIgnorePlacement)
    fun iconSize(iconSize: Double): SymbolLayer = set("icon-size", iconSize)
    fun iconColor(iconColor: Int): SymbolLayer = color("icon-color", iconColor)
    fun iconColor(iconColor: Expression): SymbolLayer = set("icon-color", iconColor)
    fun textField(textField: String): SymbolLayer = set("text-field", textField)
    fun textField(textField: Expression): SymbolLayer = set("text-field", textField)
    fun textSize(textSize: Double): SymbolLayer = set("text-size", textSize)
    fun textSize(textSize: Expression): SymbolLayer = set("text-size", textSize)
    fun textColor(textColor: Int): SymbolLayer = color("text-color", textColor)
    fun textColor(textColor: String): SymbolLayer = set("text-color", textColor)
    fun textColor(textColor: Expression): SymbolLayer = set("text-color", textColor)
    fun textAllowOverlap(textAllowOverlap: Boolean): SymbolLayer = set("text-allow-overlap", textAllowOverlap)
    fun textIgnorePlacement(textIgnorePlacement: Boolean): SymbolLayer = set("text-ignore-placement", textIgnorePlacement)
    fun textAnchor(textAnchor: TextAnchor): SymbolLayer = set("text-anchor", textAnchor)
}

class SymbolLayer(override val layerId: String, val sourceId: String) : SymbolLayerDsl() {
    init { properties["source"] = sourceId }
    override fun getType() = "symbol"
}

abstract class CircleLayerDsl : TypedLayer<CircleLayer>() {
    fun circleRadius(circleRadius: Double): CircleLayer = set("circle-radius", circleRadius)
    fun circleRadius(circleRadius: Float): CircleLayer = set("circle-radius", circleRadius.toDouble())
    fun circleRadius(circleRadius: Expression): CircleLayer = set("circle-radius", circleRadius)
    fun circleColor(circleColor: Int): CircleLayer = color("circle-color", circleColor)
    fun circleColor(circleColor: String): CircleLayer = set("circle-color", circleColor)
    fun circleColor(circleColor: Expression): CircleLayer = set("circle-color", circleColor)
    fun circleOpacity(circleOpacity: Double): CircleLayer = set("circle-opacity", circleOpacity)
    fun circleOpacity(circleOpacity: Expression): CircleLayer = set("circle-opacity", circleOpacity)
    fun circleStrokeWidth(circleStrokeWidth: Double): CircleLayer = set("circle-stroke-width", circleStrokeWidth)
    fun circleStrokeWidth(circleStrokeWidth: Expression): CircleLayer = set("circle-stroke-width", circleStrokeWidth)
    fun circleStrokeColor(circleStrokeColor: Int): CircleLayer = color("circle-stroke-color", circleStrokeColor)
    fun circleStrokeColor(circleStrokeColor: String): CircleLayer = set("circle-stroke-color", circleStrokeColor)
    fun circleStrokeColor(circleStrokeColor: Expression): CircleLayer = set("circle-stroke-color", circleStrokeColor)
}

class CircleLayer(override val layerId: String, val sourceId: String) : CircleLayerDsl() {
    init { properties["source"] = sourceId }
    override fun getType() = "circle"
}

abstract class FillLayerDsl : TypedLayer<FillLayer>() {
    fun fillColor(fillColor: Int): FillLayer = color("fill-color", fillColor)
    fun fillColor(fillColor: String): FillLayer = set("fill-color", fillColor)
    fun fillColor(fillColor: Expression): FillLayer = set("fill-color", fillColor)
    fun fillOpacity(fillOpacity: Double): FillLayer = set("fill-opacity", fillOpacity)
    fun fillOpacity(fillOpacity: Expression): FillLayer = set("fill-opacity", fillOpacity)
    fun fillOutlineColor(fillOutlineColor: Int): FillLayer = color("fill-outline-color", fillOutlineColor)
    fun fillOutlineColor(fillOutlineColor: String): FillLayer = set("fill-outline-color", fillOutlineColor)
    fun fillOutlineColor(fillOutlineColor: Expression): FillLayer = set("fill-outline-color", fillOutlineColor)
}

class FillLayer(override val layerId: String, val sourceId: String) : FillLayerDsl() {
    init { properties["source"] = sourceId }
    override fun getType() = "fill"
}

abstract class FillExtrusionLayerDsl : TypedLayer<FillExtrusionLayer>() {
    fun fillExtrusionColor(c: Int): FillExtrusionLayer = color("fill-extrusion-color", c)
    fun fillExtrusionColor(c: Expression): FillExtrusionLayer = set("fill-extrusion-color", c)
    fun fillExtrusionHeight(h: Double): FillExtrusionLayer = set("fill-extrusion-height", h)
    fun fillExtrusionHeight(h: Expression): FillExtrusionLayer = set("fill-extrusion-height", h)
    fun fillExtrusionBase(b: Double): FillExtrusionLayer = set("fill-extrusion-base", b)
    fun fillExtrusionBase(b: Expression): FillExtrusionLayer = set("fill-extrusion-base", b)
    fun fillExtrusionOpacity(o: Double): FillExtrusionLayer = set("fill-extrusion-opacity", o)
    fun fillExtrusionOpacity(o: Expression): FillExtrusionLayer = set("fill-extrusion-opacity", o)
}

class FillExtrusionLayer(override val layerId: String, val sourceId: String) : FillExtrusionLayerDsl() {
    init { properties["source"] = sourceId }
    override fun getType() = "fill-extrusion"
}

abstract class HillshadeLayerDsl : TypedLayer<HillshadeLayer>() {
    fun hillshadeShadowColor(c: Int): HillshadeLayer = color("hillshade-shadow-color", c)
    fun hillshadeShadowColor(c: String): HillshadeLayer = set("hillshade-shadow-color", c)
    fun hillshadeHighlightColor(c: Int): HillshadeLayer = color("hillshade-highlight-color", c)
    fun hillshadeHighlightColor(c: String): HillshadeLayer = set("hillshade-highlight-color", c)
}

class HillshadeLayer(override val layerId: String, val sourceId: String) : HillshadeLayerDsl() {
    init { properties["source"] = sourceId }
    override fun getType() = "hillshade"
}

abstract class RasterLayerDsl : TypedLayer<RasterLayer>() {
    fun rasterOpacity(o: Double): RasterLayer = set("raster-opacity", o)
    fun rasterOpacity(o: Expression): RasterLayer = set("raster-opacity", o)
}

class RasterLayer(override val layerId: String, val sourceId: String) : RasterLayerDsl() {
    init { properties["source"] = sourceId }
    override fun getType() = "raster"
}

abstract class SkyLayerDsl : TypedLayer<SkyLayer>() {
    fun skyType(skyType: SkyType): SkyLayer = set("sky-type", skyType)
    fun skyAtmosphereSun(sun: List<Double>): SkyLayer = set("sky-atmosphere-sun", sun)
    fun skyAtmosphereSunIntensity(intensity: Double): SkyLayer = set("sky-atmosphere-sun-intensity", intensity)
}

class SkyLayer(override val layerId: String) : SkyLayerDsl() {
    override fun getType() = "sky"
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayerDsl.() -> Unit): LineLayer = LineLayer(layerId, sourceId).apply(block)
fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayerDsl.() -> Unit): SymbolLayer = SymbolLayer(layerId, sourceId).apply(block)
fun circleLayer(layerId: String, sourceId: String, block: CircleLayerDsl.() -> Unit): CircleLayer = CircleLayer(layerId, sourceId).apply(block)
fun fillLayer(layerId: String, sourceId: String, block: FillLayerDsl.() -> Unit): FillLayer = FillLayer(layerId, sourceId).apply(block)
fun fillExtrusionLayer(layerId: String, sourceId: String, block: FillExtrusionLayerDsl.() -> Unit): FillExtrusionLayer =
    FillExtrusionLayer(layerId, sourceId).apply(block)
fun hillshadeLayer(layerId: String, sourceId: String, block: HillshadeLayerDsl.() -> Unit): HillshadeLayer = HillshadeLayer(layerId, sourceId).apply(block)
fun rasterLayer(layerId: String, sourceId: String, block: RasterLayerDsl.() -> Unit): RasterLayer = RasterLayer(layerId, sourceId).apply(block)
fun skyLayer(layerId: String, block: SkyLayerDsl.() -> Unit): SkyLayer = SkyLayer(layerId).apply(block)

class LocationIndicatorLayer(override val layerId: String) : TypedLayer<LocationIndicatorLayer>() {
    override fun getType() = "location-indicator"
}
