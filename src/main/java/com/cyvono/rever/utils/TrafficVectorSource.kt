/*
 * Sets a vector source builder's URL to the traffic tileset, which is the only property this
 * object configures.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.sources.generated.VectorSource

object TrafficVectorSource : Function1<VectorSource.Builder, Unit> {
    override fun invoke(vectorSource: VectorSource.Builder) {
        vectorSource.url("mapbox://mapbox.mapbox-traffic-v1")
    }
}
