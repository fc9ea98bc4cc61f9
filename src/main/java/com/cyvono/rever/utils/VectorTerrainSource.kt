/*
 * Sets a vector source builder's URL to the vector terrain tileset and configures nothing else.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.sources.generated.VectorSource

object VectorTerrainSource : Function1<VectorSource.Builder, Unit> {
    override fun invoke(vectorSource: VectorSource.Builder) {
        vectorSource.url("mapbox://mapbox.mapbox-terrain-v2")
    }
}
