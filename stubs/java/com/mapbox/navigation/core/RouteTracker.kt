// Part of the Mapbox Navigation SDK v2 stand-in (MapboxNavigation): follows one route from the locations fed to it.
package com.mapbox.navigation.core

import android.location.Location
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.road.model.Road
import com.mapbox.navigation.base.road.model.RoadComponent
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.trip.model.RouteLegProgress
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.base.trip.model.RouteProgressState
import com.mapbox.navigation.base.trip.model.RouteStepProgress
import com.mapbox.navigation.base.utils.DecodeUtils
import com.mapbox.navigation.base.utils.NavMath

internal class RouteTracker(val route: NavigationRoute, private var legIndex: Int) {
    private class Seg(val leg: Int, val step: Int, val a: Point, val b: Point, val start: Double, val len: Double)
    class Update(val progress: RouteProgress, val onRoute: Boolean, val enhanced: Location, val road: Road, val voice: VoiceInstructions?)

    private val dr = route.directionsRoute
    private val legs = dr.legs().orEmpty()
    private val segs = ArrayList<Seg>()
    private val stepPoints = HashMap<Pair<Int, Int>, List<Point>>()
    private val stepRange = HashMap<Pair<Int, Int>, DoubleArray>()
    private val legRange = ArrayList<DoubleArray>()
    private val announced = HashSet<String>()
    private var total = 0.0

    init {
        val withSteps = legs.isNotEmpty() && legs.all { l -> l.steps().orEmpty().any { it.geometry() != null } }
        if (withSteps) {
            legs.forEachIndexed { li, leg ->
                val legStart = total
                leg.steps().orEmpty().forEachIndexed { si, step ->
                    val pts = DecodeUtils.stepGeometryToPoints(dr, step)
                    stepPoints[li to si] = pts
                    val s = total
                    addLine(li, si, pts)
                    stepRange[li to si] = doubleArrayOf(s, total)
                }
                legRange.add(doubleArrayOf(legStart, total))
            }
        } else {
            // No step geometry (a map match without steps): the route line, cut into legs by their share of the distance.
            val pts = DecodeUtils.completeGeometryToPoints(dr)
            val length = NavMath.length(pts)
            val legSum = legs.sumOf { it.distance() ?: 0.0 }.takeIf { it > 0 } ?: 1.0
            var acc = 0.0
            val bounds = if (legs.isEmpty()) listOf(length) else legs.map { acc += (it.distance() ?: 0.0) / legSum * length; acc }
            var li = 0
            for (i in 0 until pts.size - 1) {
                while (li < bounds.size - 1 && total >= bounds[li]) li++
                addLine(li, -1, listOf(pts[i], pts[i + 1]))
            }
            var s = 0.0
            bounds.forEach { legRange.add(doubleArrayOf(s, it)); s = it }
        }
        if (legRange.isEmpty()) legRange.add(doubleArrayOf(0.0, total))
        legIndex = legIndex.coerceIn(0, legRange.size - 1)
    }

    private fun addLine(leg: Int, step: Int, pts: List<Point>) {
        for (i in 0 until pts.size - 1) {
            val d = NavMath.distance(pts[i], pts[i + 1])
            segs.add(Seg(leg, step, pts[i], pts[i + 1], total, d))
            total += d
        }
    }

    val remainingLegEnds: List<Point>
        get() = (legIndex until legRange.size).mapNotNull { li -> segs.lastOrNull { it.leg == li }?.b }

    fun update(location: Location): Update {
        val p = Point.fromLngLat(location.longitude, location.latitude)
        var best: Seg? = null; var bestT = 0.0; var bestD = Double.MAX_VALUE
        for (s in segs) {
            if (s.leg < legIndex) continue
            val t = NavMath.project(p, s.a, s.b)
            val d = NavMath.distance(p, NavMath.interpolate(s.a, s.b, t))
            if (d < bestD) { best = s; bestT = t; bestD = d }
        }
        val onRoute = best != null && bestD <= OFF_ROUTE_METERS
        var traveled = if (best != null) best.start + bestT * best.len else 0.0
        if (best != null && onRoute && best.leg > legIndex) legIndex = best.leg
        var arrivedLeg = -1
        if (onRoute && legIndex < legRange.size - 1 && legRange[legIndex][1] - traveled <= ARRIVAL_METERS) {
            arrivedLeg = legIndex
            legIndex++
            traveled = maxOf(traveled, legRange[legIndex][0])
        }
        val remaining = (total - traveled).coerceAtLeast(0.0)
        val state = when {
            !onRoute -> RouteProgressState.OFF_ROUTE
            legIndex == legRange.size - 1 && remaining <= ARRIVAL_METERS -> RouteProgressState.COMPLETE
            else -> RouteProgressState.TRACKING
        }
        val leg = legs.getOrNull(legIndex)
        val lr = legRange[legIndex]
        val legLen = (lr[1] - lr[0]).coerceAtLeast(0.0)
        val legRemaining = (lr[1] - traveled).coerceIn(0.0, legLen)
        val steps = leg?.steps().orEmpty()
        var stepIndex = if (best != null && best.leg == legIndex && best.step >= 0) best.step else 0
        if (best == null || best.leg != legIndex) stepIndex = 0
        val step: LegStep? = steps.getOrNull(stepIndex)
        val sr = stepRange[legIndex to stepIndex] ?: lr
        val stepLen = (sr[1] - sr[0]).coerceAtLeast(0.0)
        val stepRemaining = (sr[1] - traveled).coerceIn(0.0, stepLen)
        val stepProgress = RouteStepProgress(stepIndex, step, stepPoints[legIndex to stepIndex].orEmpty(), stepRemaining.toFloat(),
            (stepLen - stepRemaining).toFloat(), frac(stepLen - stepRemaining, stepLen), (step?.duration() ?: 0.0) * ratio(stepRemaining, stepLen))
        val legProgress = RouteLegProgress(legIndex, leg, (legLen - legRemaining).toFloat(), legRemaining.toFloat(),
            (leg?.duration() ?: 0.0) * ratio(legRemaining, legLen), frac(legLen - legRemaining, legLen), stepProgress, steps.getOrNull(stepIndex + 1))
        if (onRoute && state == RouteProgressState.COMPLETE) arrivedLeg = legIndex
        val voice = (if (arrivedLeg >= 0) arrival(arrivedLeg) else null) ?: step?.voiceInstructions().orEmpty().withIndex()
            .filter { (it.value.distanceAlongGeometry() ?: 0.0) + TRIGGER_SLACK_METERS >= stepRemaining && "$legIndex:$stepIndex:${it.index}" !in announced }
            .minByOrNull { it.value.distanceAlongGeometry() ?: 0.0 }
            ?.takeIf { onRoute }
            ?.also { announced.add("$legIndex:$stepIndex:${it.index}") }?.value
        val banner = step?.bannerInstructions().orEmpty().filter { it.distanceAlongGeometry() + TRIGGER_SLACK_METERS >= stepRemaining }
            .minByOrNull { it.distanceAlongGeometry() } ?: step?.bannerInstructions()?.firstOrNull()
        val progress = RouteProgress(route, banner, voice, state, legProgress, stepPoints[legIndex to stepIndex + 1], false,
            remaining.toFloat(), traveled.toFloat(), (dr.duration() ?: 0.0) * ratio(remaining, total), frac(traveled, total),
            maxOf(1, legRange.size - legIndex))
        val enhanced = Location(location)
        if (onRoute && best != null) {
            val snapped = NavMath.interpolate(best.a, best.b, bestT)
            enhanced.latitude = snapped.latitude(); enhanced.longitude = snapped.longitude()
            if (best.len > 0) enhanced.bearing = NavMath.bearing(best.a, best.b).toFloat()
        }
        val name = step?.name().orEmpty()
        return Update(progress, onRoute, enhanced, Road(if (onRoute && name.isNotEmpty()) listOf(RoadComponent(name)) else emptyList()), voice)
    }

    // The arrival announcement of a leg (its last step), once.
    private fun arrival(leg: Int): VoiceInstructions? {
        val steps = legs.getOrNull(leg)?.steps().orEmpty()
        val key = "$leg:${steps.size - 1}:0"
        val v = steps.lastOrNull()?.voiceInstructions()?.firstOrNull() ?: return null
        return if (announced.add(key)) v else null
    }

    private fun ratio(part: Double, whole: Double) = if (whole > 0) part / whole else 0.0
    private fun frac(part: Double, whole: Double) = if (whole > 0) (part / whole).toFloat().coerceIn(0f, 1f) else 1f

    companion object {
        const val OFF_ROUTE_METERS = 50.0
        const val ARRIVAL_METERS = 20.0
        /** Instruction distances come from the router's own measure: a few metres either way still trigger. */
        const val TRIGGER_SLACK_METERS = 10.0
    }
}
