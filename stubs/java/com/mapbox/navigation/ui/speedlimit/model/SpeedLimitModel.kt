// Stand-in for com.mapbox.navigation.ui.speedlimit.model (Mapbox Navigation SDK v2).
package com.mapbox.navigation.ui.speedlimit.model

import android.content.Context
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.base.speed.model.SpeedLimitSign
import com.mapbox.navigation.base.speed.model.SpeedLimitUnit
import kotlin.math.roundToInt

/** "50 km/h" or "30 mph" from a limit in km/h. */
class SpeedLimitFormatter(context: Context) {
    fun format(update: UpdateSpeedLimitValue): String =
        if (update.speedUnit == SpeedLimitUnit.MILES_PER_HOUR) "${(update.speedKPH / 1.609344).roundToInt()} mph" else "${update.speedKPH} km/h"
}

class UpdateSpeedLimitValue(val speedKPH: Int, val speedUnit: SpeedLimitUnit, val signFormat: SpeedLimitSign, val speedLimitFormatter: SpeedLimitFormatter)

class UpdateSpeedLimitError @JvmOverloads constructor(val errorMessage: String, val throwable: Throwable? = null)

/** Speeds in the unit of postedSpeedUnit; postedSpeed is null when no limit is known. */
class SpeedInfoValue(val postedSpeed: Int?, val currentSpeed: Int, val postedSpeedUnit: UnitType, val speedSignConvention: SpeedLimitSign)
