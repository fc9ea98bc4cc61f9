/*
 * Switches a sky layer to the atmosphere type, which shades the sky by sun position instead of
 * using a gradient.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.layers.generated.SkyLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.SkyType

object SkyAtmosphere : Function1<SkyLayerDsl, Unit> {
    override fun invoke(skyLayer: SkyLayerDsl) {
        skyLayer.skyType(SkyType.ATMOSPHERE)
    }
}
