/*
 * Supplies the base 1.5 for exponential interpolation, so each zoom step makes the width grow by
 * 1.5 times more than the step before.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal object TrafficWidthExponential : Function1<ExpressionBuilder, Unit> {

    override fun invoke(exponentialBuilder: ExpressionBuilder) {
        exponentialBuilder.literal(1.5)
    }
}
