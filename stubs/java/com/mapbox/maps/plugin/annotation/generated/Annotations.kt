// Stand-in for the point and polyline annotations of com.mapbox.maps.plugin.annotation.generated (Mapbox Maps SDK v10).
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import android.graphics.Color
import com.google.gson.JsonObject
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotation internal constructor(id: Long, point: Point) : Annotation<Point>(id, point) {
    var point: Point
        get() = geometry
        set(value) { geometry = value }
    var iconImage: String? = null
    var iconImageBitmap: Bitmap? = null
    var iconAnchor: IconAnchor? = null
    var iconSize: Double? = null
    var iconOpacity: Double? = null
    var textField: String? = null

    override fun properties(style: Style?): JsonObject = JsonObject().apply {
        val bitmap = iconImageBitmap
        val image = if (bitmap != null) "icon_default_name_${System.identityHashCode(bitmap)}".also { style?.addImage(it, bitmap) } else iconImage
        image?.let { addProperty("icon-image", it) }
        iconAnchor?.let { addProperty("icon-anchor", it.value) }
        iconSize?.let { addProperty("icon-size", it) }
        iconOpacity?.let { addProperty("icon-opacity", it) }
        textField?.let { addProperty("text-field", it) }
    }
}

class PointAnnotationOptions {
    private var point: Point? = null
    private var iconImage: String? = null
    private var iconImageBitmap: Bitmap? = null
    private var iconAnchor: IconAnchor? = null
    private var iconSize: Double? = null
    private var iconOpacity: Double? = null
    private var textField: String? = null
    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: String) = apply { this.iconImage = iconImage }
    fun withIconImage(bitmap: Bitmap) = apply { this.iconImageBitmap = bitmap }
    fun withIconAnchor(iconAnchor: IconAnchor) = apply { this.iconAnchor = iconAnchor }
    fun withIconSize(iconSize: Double) = apply { this.iconSize = iconSize }
    fun withIconOpacity(iconOpacity: Double) = apply { this.iconOpacity = iconOpacity }
    fun withTextField(textField: String) = apply { this.textField = textField }

    internal fun build(id: Long) = PointAnnotation(id, point ?: throw IllegalArgumentException("point is required")).also {
        it.iconImage = iconImage; it.iconImageBitmap = iconImageBitmap; it.iconAnchor = iconAnchor
        it.iconSize = iconSize; it.iconOpacity = iconOpacity; it.textField = textField
    }
}

class PointAnnotationManager internal constructor(mapView: MapView, config: AnnotationConfig?) :
    AnnotationManager<Point, PointAnnotation>(mapView, config, "pointAnnotation") {
    init { attach() }
    override fun newLayer() = SymbolLayer(layerId, sourceId).iconImage(Expression.get("icon-image")).iconAllowOverlap(true)
    fun create(option: PointAnnotationOptions): PointAnnotation = add { option.build(it) }
    fun create(options: List<PointAnnotationOptions>): List<PointAnnotation> = options.map { create(it) }
}

class PolylineAnnotation internal constructor(id: Long, lineString: LineString) : Annotation<LineString>(id, lineString) {
    var points: List<Point>
        get() = geometry.coordinates()
        set(value) { geometry = LineString.fromLngLats(value) }
    var lineColorInt: Int? = null
    var lineColorString: String?
        get() = lineColorInt?.let { String.format("#%06X", 0xFFFFFF and it) }
        set(value) { lineColorInt = value?.let { Color.parseColor(it) } }
    var lineWidth: Double? = null
    var lineOpacity: Double? = null
    var lineJoin: LineJoin? = null

    override fun properties(style: Style?): JsonObject = JsonObject().apply {
        lineColorInt?.let { addProperty("line-color", String.format("#%06X", 0xFFFFFF and it)) }
        lineWidth?.let { addProperty("line-width", it) }
        lineOpacity?.let { addProperty("line-opacity", it) }
        lineJoin?.let { addProperty("line-join", it.value) }
    }
}

class PolylineAnnotationOptions {
    private var geometry: LineString? = null
    private var lineColor: Int? = null
    private var lineWidth: Double? = null
    private var lineOpacity: Double? = null
    private var lineJoin: LineJoin? = null
    fun withGeometry(geometry: LineString) = apply { this.geometry = geometry }
    fun withPoints(points: List<Point>) = apply { this.geometry = LineString.fromLngLats(points) }
    fun withLineColor(color: Int) = apply { lineColor = color }
    fun withLineColor(color: String) = apply { lineColor = Color.parseColor(color) }
    fun withLineWidth(width: Double) = apply { lineWidth = width }
    fun withLineOpacity(opacity: Double) = apply { lineOpacity = opacity }
    fun withLineJoin(join: LineJoin) = apply { lineJoin = join }

    internal fun build(id: Long) = PolylineAnnotation(id, geometry ?: throw IllegalArgumentException("geometry is required")).also {
        it.lineColorInt = lineColor; it.lineWidth = lineWidth; it.lineOpacity = lineOpacity; it.lineJoin = lineJoin
    }
}

class PolylineAnnotationManager internal constructor(mapView: MapView, config: AnnotationConfig?) :
    AnnotationManager<LineString, PolylineAnnotation>(mapView, config, "polylineAnnotation") {
    init { attach() }
    override fun newLayer() = LineLayer(layerId, sourceId).lineColor(Expression.get("line-color")).lineWidth(Expression.get("line-width"))
    fun create(option: PolylineAnnotationOptions): PolylineAnnotation = add { option.build(it) }
    fun create(options: List<PolylineAnnotationOptions>): List<PolylineAnnotation> = options.map { create(it) }
}

@JvmOverloads
fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null): PointAnnotationManager =
    PointAnnotationManager(mapView, annotationConfig)

@JvmOverloads
fun AnnotationPlugin.createPolylineAnnotationManager(annotationConfig: AnnotationConfig? = null): PolylineAnnotationManager =
    PolylineAnnotationManager(mapView, annotationConfig)
