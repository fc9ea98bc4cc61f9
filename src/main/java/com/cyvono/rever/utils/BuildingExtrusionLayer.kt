/*
 * Draws buildings from the source's "building" layer as translucent gray 3D blocks; because the
 * object is a Function1 over the layer DSL, it can be passed where a configuration lambda is
 * expected.
 */
package com.cyvono.rever.utils

import android.graphics.Color
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayerDsl

object BuildingExtrusionLayer : Function1<FillExtrusionLayerDsl, Unit> {
    override fun invoke(fillExtrusionLayer: FillExtrusionLayerDsl) {
        fillExtrusionLayer.sourceLayer("building")
        // Keep only features marked as extruded.
        fillExtrusionLayer.filter(
            Expression.eq(
                Expression.get("extrude"),
                Expression.literal("true")
            )
        )
        // Only show buildings at this zoom level and beyond.
        fillExtrusionLayer.minZoom(15.0)
        fillExtrusionLayer.fillExtrusionColor(Color.parseColor("#aaaaaa"))
        // The top comes from height and the bottom from min_height, so min_height 10 and height 30
        // give a 20-unit block raised 10 units.
        fillExtrusionLayer.fillExtrusionHeight(Expression.get("height"))
        fillExtrusionLayer.fillExtrusionBase(Expression.get("min_height"))
        fillExtrusionLayer.fillExtrusionOpacity(0.6)
    }
}
