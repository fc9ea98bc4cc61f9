// Stand-in for the source classes and DSL functions of com.mapbox.maps.extension.style.sources.generated
// (Mapbox Maps SDK v10).
package com.mapbox.maps.extension.style.sources.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource private constructor(b: Builder) : Source(b.sourceId) {
    init { properties.putAll(b.properties) }
    override fun getType() = "geojson"

    fun featureCollection(value: FeatureCollection): GeoJsonSource = apply { update("data", value) }
    fun feature(value: Feature): GeoJsonSource = apply { update("data", value) }
    fun geometry(value: Geometry): GeoJsonSource = apply { update("data", value) }
    fun data(value: String): GeoJsonSource = apply { update("data", value) }
    fun url(value: String): GeoJsonSource = apply { update("data", value) }

    val data: String? get() = properties["data"]?.let { if (it is String) it else (it as? com.mapbox.geojson.GeoJson)?.toJson() }

    /** The features of the source data (a collection, a feature, a geometry or GeoJSON text). */
    fun features(): List<Feature> = when (val d = properties["data"]) {
        is FeatureCollection -> d.features() ?: emptyList()
        is Feature -> listOf(d)
        is Geometry -> listOf(Feature.fromGeometry(d))
        is String -> if (d.trimStart().startsWith("{")) runCatching { FeatureCollection.fromJson(d).features() ?: emptyList() }
            .recoverCatching { listOf(Feature.fromJson(d)) }.getOrDefault(emptyList()) else emptyList()
        else -> emptyList()
    }

    class Builder(val sourceId: String) {
        internal val properties = LinkedHashMap<String, Any?>()
        fun featureCollection(value: FeatureCollection) = apply { properties["data"] = value }
        fun feature(value: Feature) = apply { properties["data"] = value }
        fun geometry(value: Geometry) = apply { properties["data"] = value }
        fun data(value: String) = apply { properties["data"] = value }
        fun url(value: String) = apply { properties["data"] = value }
        fun cluster(value: Boolean) = apply { properties["cluster"] = value }
        fun clusterRadius(value: Long) = apply { properties["clusterRadius"] = value }
        fun clusterMaxZoom(value: Long) = apply { properties["clusterMaxZoom"] = value }
        fun maxzoom(value: Long) = apply { properties["maxzoom"] = value }
        fun lineMetrics(value: Boolean) = apply { properties["lineMetrics"] = value }
        fun tolerance(value: Double) = apply { properties["tolerance"] = value }
        fun buffer(value: Long) = apply { properties["buffer"] = value }
        fun build() = GeoJsonSource(this)
    }
}

class VectorSource private constructor(b: Builder) : Source(b.sourceId) {
    init { properties.putAll(b.properties) }
    override fun getType() = "vector"
    class Builder(val sourceId: String) {
        internal val properties = LinkedHashMap<String, Any?>()
        fun url(value: String) = apply { properties["url"] = value }
        fun tiles(value: List<String>) = apply { properties["tiles"] = value }
        fun build() = VectorSource(this)
    }
}

class RasterSource private constructor(b: Builder) : Source(b.sourceId) {
    init { properties.putAll(b.properties) }
    override fun getType() = "raster"
    class Builder(val sourceId: String) {
        internal val properties = LinkedHashMap<String, Any?>()
        fun url(value: String) = apply { properties["url"] = value }
        fun tiles(value: List<String>) = apply { properties["tiles"] = value }
        fun tileSize(value: Long) = apply { properties["tileSize"] = value }
        fun build() = RasterSource(this)
    }
}

class RasterDemSource private constructor(b: Builder) : Source(b.sourceId) {
    init { properties.putAll(b.properties) }
    override fun getType() = "raster-dem"
    class Builder(val sourceId: String) {
        internal val properties = LinkedHashMap<String, Any?>()
        fun url(value: String) = apply { properties["url"] = value }
        fun tiles(value: List<String>) = apply { properties["tiles"] = value }
        fun tileSize(value: Long) = apply { properties["tileSize"] = value }
        fun build() = RasterDemSource(this)
    }
}

class ImageSource private constructor(b: Builder) : Source(b.sourceId) {
    init { properties.putAll(b.properties) }
    override fun getType() = "image"
    fun coordinates(value: List<List<Double>>): ImageSource = apply { update("coordinates", value) }
    fun url(value: String): ImageSource = apply { update("url", value) }
    fun updateImage(bitmap: Bitmap) { update("image", bitmap) }
    val coordinates: List<List<Double>>? @Suppress("UNCHECKED_CAST") get() = properties["coordinates"] as? List<List<Double>>
    class Builder(val sourceId: String) {
        internal val properties = LinkedHashMap<String, Any?>()
        fun coordinates(value: List<List<Double>>) = apply { properties["coordinates"] = value }
        fun url(value: String) = apply { properties["url"] = value }
        fun build() = ImageSource(this)
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource = GeoJsonSource.Builder(id).apply(block).build()
fun vectorSource(id: String, block: VectorSource.Builder.() -> Unit = {}): VectorSource = VectorSource.Builder(id).apply(block).build()
fun rasterSource(id: String, block: RasterSource.Builder.() -> Unit = {}): RasterSource = RasterSource.Builder(id).apply(block).build()
fun rasterDemSource(id: String, block: RasterDemSource.Builder.() -> Unit = {}): RasterDemSource = RasterDemSource.Builder(id).apply(block).build()
fun imageSource(id: String, block: ImageSource.Builder.() -> Unit = {}): ImageSource = ImageSource.Builder(id).apply(block).build()
