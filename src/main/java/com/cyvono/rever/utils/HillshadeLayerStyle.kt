/*
 * Colors a hillshade layer: lit slopes get a green highlight, and slopes facing away from the
 * light get a black shadow.
 */
package com.cyvono.rever.utils

import android.graphics.Color
import com.mapbox.maps.extension.style.layers.generated.HillshadeLayerDsl

object HillshadeLayerStyle : Function1<HillshadeLayerDsl, Unit> {
    override fun invoke(hillshadeLayer: HillshadeLayerDsl) {
        hillshadeLayer.hillshadeHighlightColor(Color.parseColor("#008924"))
        hillshadeLayer.hillshadeShadowColor(Color.BLACK)
    }
}
