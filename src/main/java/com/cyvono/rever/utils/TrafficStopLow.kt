/*
 * Adds one pair to TrafficCongestionMatch, mapping congestion "low" to color_traffic_green; the
 * label must be emitted before its color.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp

internal object TrafficStopLow : Function1<ExpressionBuilder, Unit> {

    override fun invoke(stopBuilder: ExpressionBuilder) {
        stopBuilder.literal("low")
        stopBuilder.color(ReverApp.getInstance().getColor(R.color.color_traffic_green))
    }
}
