/*
 * Adds one pair to TrafficCongestionMatch, mapping congestion "moderate" to color_traffic_yellow;
 * the label must be emitted before its color.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp

internal object TrafficStopModerate : Function1<ExpressionBuilder, Unit> {

    override fun invoke(stopBuilder: ExpressionBuilder) {
        stopBuilder.literal("moderate")
        stopBuilder.color(ReverApp.getInstance().getColor(R.color.color_traffic_yellow))
    }
}
