// Stand-in for com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings (Mapbox Maps SDK v10).
package com.mapbox.maps.plugin.scalebar.generated

import android.graphics.Color
import android.view.Gravity

class ScaleBarSettings {
    var enabled = true
    var position = Gravity.TOP or Gravity.START
    var marginLeft = 4f
    var marginTop = 4f
    var marginRight = 0f
    var marginBottom = 0f
    var textColor = Color.BLACK
    var primaryColor = Color.BLACK
    var secondaryColor = Color.WHITE
    var isMetricUnits = true
    var metricUnits: Boolean
        @JvmName("getMetricUnitsValue") get() = isMetricUnits
        @JvmName("setMetricUnitsValue") set(value) { isMetricUnits = value }
}
