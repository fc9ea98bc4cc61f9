/*
 * Configures a raster elevation (DEM) source by setting the terrain tileset URL and a fixed tile
 * size on the given builder.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.sources.generated.RasterDemSource

object RasterDemTerrainSource : Function1<RasterDemSource.Builder, Unit> {
    override fun invoke(rasterDemSource: RasterDemSource.Builder) {
        rasterDemSource.url("mapbox://mapbox.mapbox-terrain-dem-v1")
        rasterDemSource.tileSize(514)
    }
}
