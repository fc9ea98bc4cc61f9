// Stand-in for com.mapbox.navigation.ui.maneuver.model (Mapbox Navigation SDK v2): the maneuvers shown to the rider.
package com.mapbox.navigation.ui.maneuver.model

import com.mapbox.geojson.Point
import com.mapbox.navigation.base.formatter.DistanceFormatter

class PrimaryManeuver(val id: String, val text: String, val type: String?, val degrees: Double?, val modifier: String?, val drivingSide: String?)

class SecondaryManeuver(val id: String, val text: String, val type: String?, val degrees: Double?, val modifier: String?, val drivingSide: String?)

class SubManeuver(val id: String, val text: String, val type: String?, val degrees: Double?, val modifier: String?, val drivingSide: String?)

/** distanceRemaining is set for the maneuver the rider is heading to, null for the ones after it. */
class StepDistance(val distanceFormatter: DistanceFormatter, val totalDistance: Double, val distanceRemaining: Double?)

class Maneuver(
    val primary: PrimaryManeuver,
    val stepDistance: StepDistance,
    val secondary: SecondaryManeuver?,
    val sub: SubManeuver?,
    val maneuverPoint: Point
)

class ManeuverError @JvmOverloads constructor(val errorMessage: String?, val throwable: Throwable? = null)
