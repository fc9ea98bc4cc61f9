// Stand-in for com.mapbox.navigation.base.speed.model (Mapbox Navigation SDK v2): a posted speed limit.
package com.mapbox.navigation.base.speed.model

enum class SpeedLimitUnit { KILOMETRES_PER_HOUR, MILES_PER_HOUR }

enum class SpeedLimitSign { MUTCD, VIENNA }

/** speedKmph is null when the road has no known limit. */
data class SpeedLimit(val speedKmph: Int?, val speedLimitUnit: SpeedLimitUnit, val speedLimitSign: SpeedLimitSign)
