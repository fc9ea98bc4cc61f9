/*
 * Holds an atmosphere style block with a translucent white base color, high, space and
 * horizon-blend values from shared interpolation settings, and stars that fade out as zoom rises.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.atmosphere.generated.AtmosphereDslReceiver
import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val atmosphereStyle: AtmosphereDslReceiver.() -> Unit = {
        color(Expression.rgba(255.0, 255.0, 255.0, 0.3))
        highColor(Expression.interpolate(atmosphereHighColorInterpolation))
        spaceColor(Expression.interpolate(atmosphereSpaceColorInterpolation))
        horizonBlend(Expression.interpolate {
            exponential(horizonBlendExponential)
            zoom()
            stop(horizonBlendFirstStop)
            stop(horizonBlendSecondStop)
        })
        starIntensity(Expression.interpolate {
            exponential {
                literal(1.2)
            }
            zoom()
            // Intensity stays 0.1 at zoom 5.5 and below, then falls to 0 by zoom 6.
            stop {
                literal(5.5)
                literal(0.1)
            }
            stop {
                literal(6L)
                literal(0L)
            }
        })
    }
