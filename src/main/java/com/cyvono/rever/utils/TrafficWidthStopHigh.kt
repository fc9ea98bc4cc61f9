/*
 * Upper width stop: lines are 10 wide at zoom 20 and above; the first literal is the zoom and the
 * second is the width.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal object TrafficWidthStopHigh : Function1<ExpressionBuilder, Unit> {

    override fun invoke(stopBuilder: ExpressionBuilder) {
        stopBuilder.literal(20L)
        stopBuilder.literal(10L)
    }
}
