/*
 * Styles the "traffic" source layer as rounded lines at 0.7 opacity. Their color comes from
 * TrafficCongestionMatch, and their width grows with zoom through TrafficWidthInterpolate.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

object TrafficLineLayer : Function1<LineLayerDsl, Unit> {
    override fun invoke(lineLayer: LineLayerDsl) {
        lineLayer.sourceLayer("traffic")
        lineLayer.lineCap(LineCap.ROUND)
        lineLayer.lineJoin(LineJoin.ROUND)
        lineLayer.lineOpacity(.7)
        lineLayer.lineColor(Expression.Companion.match(TrafficCongestionMatch))
        // Width goes from 3 at zoom 14 to 10 at zoom 20 and is held constant outside that range.
        lineLayer.lineWidth(Expression.Companion.interpolate(TrafficWidthInterpolate))
    }
}
