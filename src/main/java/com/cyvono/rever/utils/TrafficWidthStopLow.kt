/*
 * Lower width stop: lines are 3 wide at zoom 14 and below; the first literal is the zoom and the
 * second is the width.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal object TrafficWidthStopLow : Function1<ExpressionBuilder, Unit> {

    override fun invoke(stopBuilder: ExpressionBuilder) {
        stopBuilder.literal(14L)
        stopBuilder.literal(3L)
    }
}
