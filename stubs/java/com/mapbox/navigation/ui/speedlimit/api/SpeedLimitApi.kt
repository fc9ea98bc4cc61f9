// Stand-in for com.mapbox.navigation.ui.speedlimit.api (Mapbox Navigation SDK v2).
package com.mapbox.navigation.ui.speedlimit.api

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.base.speed.model.SpeedLimit
import com.mapbox.navigation.base.speed.model.SpeedLimitSign
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.ui.speedlimit.model.SpeedInfoValue
import com.mapbox.navigation.ui.speedlimit.model.SpeedLimitFormatter
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitError
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitValue
import kotlin.math.roundToInt

class MapboxSpeedLimitApi(private val formatter: SpeedLimitFormatter) {
    fun updateSpeedLimit(speedLimit: SpeedLimit?): Expected<UpdateSpeedLimitError, UpdateSpeedLimitValue> {
        val kph = speedLimit?.speedKmph ?: return ExpectedFactory.createError(UpdateSpeedLimitError("Speed limit info is not available"))
        return ExpectedFactory.createValue(UpdateSpeedLimitValue(kph, speedLimit.speedLimitUnit, speedLimit.speedLimitSign, formatter))
    }
}

/** The current speed of the location (m/s) and the posted limit, both in the unit of the formatter options. */
class MapboxSpeedInfoApi {
    fun updatePostedAndCurrentSpeed(locationMatcherResult: LocationMatcherResult, distanceFormatterOptions: DistanceFormatterOptions): SpeedInfoValue {
        val imperial = distanceFormatterOptions.unitType == UnitType.IMPERIAL
        val perKmh = if (imperial) 1 / 1.609344 else 1.0
        val limit = locationMatcherResult.speedLimit
        return SpeedInfoValue(limit?.speedKmph?.let { (it * perKmh).roundToInt() },
            (locationMatcherResult.enhancedLocation.speed * 3.6 * perKmh).roundToInt(),
            distanceFormatterOptions.unitType, limit?.speedLimitSign ?: SpeedLimitSign.MUTCD)
    }
}
