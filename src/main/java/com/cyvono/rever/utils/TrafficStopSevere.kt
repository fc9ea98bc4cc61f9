/*
 * Adds one pair to TrafficCongestionMatch, mapping congestion "severe" to color_traffic_red; the
 * color is looked up through ReverApp on every invoke.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp

internal object TrafficStopSevere : Function1<ExpressionBuilder, Unit> {

    override fun invoke(stopBuilder: ExpressionBuilder) {
        stopBuilder.literal("severe")
        stopBuilder.color(ReverApp.getInstance().getColor(R.color.color_traffic_red))
    }
}
