// Stand-in for com.mapbox.navigation.ui.speedlimit.view (Mapbox Navigation SDK v2): the sign drawn as plain text.
package com.mapbox.navigation.ui.speedlimit.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.ui.speedlimit.model.SpeedInfoValue
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitError
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitValue

class MapboxSpeedLimitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    fun render(expected: Expected<UpdateSpeedLimitError, UpdateSpeedLimitValue>) {
        text = expected.value?.let { it.speedLimitFormatter.format(it) } ?: "--"
    }
}

class MapboxSpeedInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    fun render(speedInfo: SpeedInfoValue?) {
        val unit = if (speedInfo?.postedSpeedUnit == UnitType.IMPERIAL) "mph" else "km/h"
        text = speedInfo?.let { v -> listOfNotNull(v.postedSpeed?.let { "$it $unit limit" }, "${v.currentSpeed} $unit").joinToString("\n") } ?: ""
    }
}
