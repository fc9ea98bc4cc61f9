/*
 * Builds the zoom-driven exponential interpolation that sets traffic line width.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression.InterpolatorBuilder

internal object TrafficWidthInterpolate : Function1<InterpolatorBuilder, Unit> {

    override fun invoke(interpolateBuilder: InterpolatorBuilder) {
        interpolateBuilder.exponential(TrafficWidthExponential)
        interpolateBuilder.zoom()
        // Stops must be in ascending zoom order, so the zoom 14 stop has to come before the zoom
        // 20 stop.
        interpolateBuilder.stop(TrafficWidthStopLow)
        interpolateBuilder.stop(TrafficWidthStopHigh)
    }
}
