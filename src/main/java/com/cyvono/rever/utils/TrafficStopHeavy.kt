/*
 * Adds one pair to TrafficCongestionMatch, mapping congestion "heavy" to color_traffic_orange; the
 * label must be emitted before its color.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp

internal object TrafficStopHeavy : Function1<ExpressionBuilder, Unit> {

    override fun invoke(stopBuilder: ExpressionBuilder) {
        stopBuilder.literal("heavy")
        stopBuilder.color(ReverApp.getInstance().getColor(R.color.color_traffic_orange))
    }
}
