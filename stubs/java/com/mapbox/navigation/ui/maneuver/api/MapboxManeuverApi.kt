// Stand-in for com.mapbox.navigation.ui.maneuver.api.MapboxManeuverApi (Mapbox Navigation SDK v2): the maneuvers of
// the current leg from the step the rider is on, built from the route's banner instructions.
package com.mapbox.navigation.ui.maneuver.api

import com.mapbox.api.directions.v5.models.BannerInstructions
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.formatter.DistanceFormatter
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import com.mapbox.navigation.ui.maneuver.model.ManeuverError
import com.mapbox.navigation.ui.maneuver.model.PrimaryManeuver
import com.mapbox.navigation.ui.maneuver.model.SecondaryManeuver
import com.mapbox.navigation.ui.maneuver.model.StepDistance
import com.mapbox.navigation.ui.maneuver.model.SubManeuver

class MapboxManeuverApi(private val distanceFormatter: DistanceFormatter) {

    fun getManeuvers(routeProgress: RouteProgress): Expected<ManeuverError, List<Maneuver>> {
        val legProgress = routeProgress.currentLegProgress
            ?: return ExpectedFactory.createError(ManeuverError("No leg progress"))
        val steps = legProgress.routeLeg?.steps().orEmpty()
        val current = legProgress.currentStepProgress?.stepIndex ?: 0
        val list = ArrayList<Maneuver>()
        for (i in current until steps.size) {
            val step = steps[i]
            val banner = if (i == current) routeProgress.bannerInstructions ?: step.bannerInstructions()?.firstOrNull()
                         else step.bannerInstructions()?.firstOrNull()
            val next = steps.getOrNull(i + 1) ?: step
            val remaining = if (i == current) legProgress.currentStepProgress?.distanceRemaining?.toDouble() else null
            list.add(maneuver("$i", banner, step, next, remaining))
        }
        return if (list.isEmpty()) ExpectedFactory.createError(ManeuverError("The route has no maneuvers"))
               else ExpectedFactory.createValue(list)
    }

    private fun maneuver(id: String, banner: BannerInstructions?, step: LegStep, next: LegStep, remaining: Double?): Maneuver {
        val m = next.maneuver()
        val p = banner?.primary()
        val primary = PrimaryManeuver(id, p?.text() ?: m.instruction().orEmpty(), p?.type() ?: m.type(), p?.degrees(),
            p?.modifier() ?: m.modifier(), p?.drivingSide() ?: next.drivingSide())
        val secondary = banner?.secondary()?.let { SecondaryManeuver(id, it.text(), it.type(), it.degrees(), it.modifier(), it.drivingSide()) }
        val sub = banner?.sub()?.let { SubManeuver(id, it.text(), it.type(), it.degrees(), it.modifier(), it.drivingSide()) }
        val at = m.location() ?: Point.fromLngLat(0.0, 0.0)
        return Maneuver(primary, StepDistance(distanceFormatter, step.distance(), remaining), secondary, sub, at)
    }
}
