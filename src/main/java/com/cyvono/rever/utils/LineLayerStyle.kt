/*
 * Styles lines from the named vector source layer as rounded, 70% opaque strokes whose color
 * follows each feature's rating and whose width grows with zoom.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp

internal val lineLayerStyle: LineLayerDsl.() -> Unit = {
    sourceLayer("michigan-8zii4j")
    lineCap(LineCap.ROUND)
    lineJoin(LineJoin.ROUND)
    lineOpacity(0.7)
    // Line color follows the feature's "rating" property
    lineColor(Expression.interpolate {
        // Colors blend between neighboring stops, so a rating of 45 gets a mix midway between
        // color_ai_1 and color_ai_2; ratings below 30 or above 250 keep the end colors.
        linear()
        get("rating")
        stop {
            literal(30L)
            // Stop colors come from app resources through ReverApp.getInstance() each time this
            // block runs.
            color(ReverApp.getInstance().getColor(R.color.color_ai_1))
        }
        stop {
            literal(60L)
            color(ReverApp.getInstance().getColor(R.color.color_ai_2))
        }
        stop {
            literal(90L)
            color(ReverApp.getInstance().getColor(R.color.color_ai_3))
        }
        stop {
            literal(150L)
            color(ReverApp.getInstance().getColor(R.color.color_ai_4))
        }
        stop {
            literal(250L)
            color(ReverApp.getInstance().getColor(R.color.color_ai_5))
        }
    })
    lineWidth(Expression.interpolate {
        // Width goes from 4 at zoom 14 to 10 at zoom 20; base 1.5 puts most of the growth near
        // zoom 20, and width stays at 4 or 10 outside that range.
        exponential {
            literal(1.5)
        }
        zoom()
        stop {
            literal(14L)
            literal(4L)
        }
        stop {
            literal(20L)
            literal(10L)
        }
    })
}
