/*
 * Points a vector source builder at one fixed tileset URL; invoke sets nothing else.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.sources.generated.VectorSource

object CustomVectorSource : Function1<VectorSource.Builder, Unit> {
    override fun invoke(vectorSource: VectorSource.Builder) {
        vectorSource.url("mapbox://sampleuser.8iaor847")
    }
}
