// Stand-in for the annotation plugin of com.mapbox.maps.plugin.annotation (Mapbox Maps SDK v10): annotation managers
// keep their annotations and show them as a GeoJSON source and a layer of the style.
@file:JvmName("AnnotationsUtils")
package com.mapbox.maps.plugin.annotation

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class AnnotationConfig @JvmOverloads constructor(val belowLayerId: String? = null, val layerId: String? = null, val sourceId: String? = null)

abstract class Annotation<G : Geometry>(val id: Long, var geometry: G) {
    /** The feature properties of this annotation. */
    internal abstract fun properties(style: Style?): JsonObject
}

abstract class AnnotationManager<G : Geometry, A : Annotation<G>>(
    protected val mapView: MapView, config: AnnotationConfig?, kind: String
) {
    private val index = COUNTERS.merge(kind, 1, Int::plus)!!
    val layerId: String = config?.layerId ?: "mapbox-android-$kind-layer-$index"
    val sourceId: String = config?.sourceId ?: "mapbox-android-$kind-source-$index"
    private val belowLayerId = config?.belowLayerId
    private val list = ArrayList<A>()
    private var nextId = 0L
    val annotations: List<A> get() = ArrayList(list)

    protected abstract fun newLayer(): Layer

    init {
        val map = mapView.getMapboxMap()
        map.addOnStyleLoadedListener { map.getStyle()?.let { refresh(it) } }
    }

    /** Called at the end of each subclass constructor, once its fields are set. */
    protected fun attach() { mapView.getMapboxMap().getStyle()?.let { refresh(it) } }

    protected fun add(make: (Long) -> A): A = make(nextId++).also { list.add(it); refresh() }
    fun delete(annotation: A) { list.remove(annotation); refresh() }
    fun delete(annotations: List<A>) { list.removeAll(annotations.toSet()); refresh() }
    fun deleteAll() { list.clear(); refresh() }
    fun update(annotation: A) { refresh() }
    fun update(annotations: List<A>) { refresh() }

    private fun refresh(style: Style? = mapView.getMapboxMap().getStyle()) {
        if (style == null || !style.isValid()) return
        val features = list.map { Feature.fromGeometry(it.geometry, it.properties(style), it.id.toString()) }
        val source = style.findSourceForAnnotations(sourceId)
        if (source == null) GeoJsonSource.Builder(sourceId).featureCollection(FeatureCollection.fromFeatures(features)).build().bindTo(style)
        else source.featureCollection(FeatureCollection.fromFeatures(features))
        if (!style.styleLayerExists(layerId)) newLayer().bindTo(style, com.mapbox.maps.LayerPosition(null, belowLayerId, null))
    }

    private companion object {
        val COUNTERS = java.util.concurrent.ConcurrentHashMap<String, Int>()
    }
}

internal fun Style.findSourceForAnnotations(id: String): GeoJsonSource? =
    com.mapbox.maps.extension.style.sources.SourceUtils.getSource(this, id) as? GeoJsonSource

class AnnotationPlugin internal constructor(val mapView: MapView)

val MapView.annotations: AnnotationPlugin get() = getPlugin("annotations") { AnnotationPlugin(this) }
