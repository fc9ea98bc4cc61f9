/*
 * Builds a match expression that colors traffic lines by each feature's congestion property.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp

internal object TrafficCongestionMatch : Function1<ExpressionBuilder, Unit> {

    override fun invoke(matchBuilder: ExpressionBuilder) {
        matchBuilder.get("congestion")
        matchBuilder.stop(TrafficStopLow)
        matchBuilder.stop(TrafficStopModerate)
        matchBuilder.stop(TrafficStopHeavy)
        matchBuilder.stop(TrafficStopSevere)
        // The last argument is the fallback, so features with a missing or unlisted congestion
        // value are drawn in gray_line.
        matchBuilder.color(ReverApp.getInstance().getColor(R.color.gray_line))
    }
}
