/*
 * Configures a raster DEM source to load Mapbox terrain-rgb elevation tiles.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.sources.generated.RasterDemSource

internal val rasterDemSourceStyle: RasterDemSource.Builder.() -> Unit = {
        url("mapbox://mapbox.terrain-rgb")
    }
