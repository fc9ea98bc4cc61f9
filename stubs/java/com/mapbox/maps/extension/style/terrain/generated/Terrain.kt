// Stand-in for com.mapbox.maps.extension.style.terrain.generated (Mapbox Maps SDK v10): the style terrain and its DSL.
package com.mapbox.maps.extension.style.terrain.generated

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.expressions.generated.Expression

interface TerrainDslReceiver {
    fun exaggeration(exaggeration: Double): Terrain
    fun exaggeration(exaggeration: Expression): Terrain
}

class Terrain(val sourceId: String) : TerrainDslReceiver, StyleContract.StyleTerrainExtension {
    var exaggeration: Any? = null
        private set
    override fun exaggeration(exaggeration: Double) = apply { this.exaggeration = exaggeration }
    override fun exaggeration(exaggeration: Expression) = apply { this.exaggeration = exaggeration }
    override fun bindTo(delegate: Style) { delegate.terrain = this }
}

fun terrain(sourceId: String, block: TerrainDslReceiver.() -> Unit = {}): Terrain = Terrain(sourceId).apply(block)

/** The terrain set on the style, or null. */
fun Style.getTerrain(): Terrain? = terrain as? Terrain
