/*
 * Removes navigation visuals from the map, the maneuver arrows first and then the route line. Each
 * part is rendered only when the map style is loaded. The cleared line is drawn from the callback
 * given to the route line API.
 */
package com.cyvono.rever.ui.track

import com.mapbox.bindgen.Expected
import com.mapbox.maps.Style
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineClearValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError

internal class NavigationRouteArrowsClear(private val fragment: NavigationFragment) {

    fun invokeSuspend() {
        // This clears the route arrow from the map.
		val routeArrowUpdate = fragment.routeArrowApi.clearArrows()
		val routeArrowView = fragment.routeArrowView
		val arrowStyle = fragment.mapboxMap.style
		if (arrowStyle != null) {
			routeArrowView.render(arrowStyle, routeArrowUpdate)
		}

		// This clears the route line from the map.
		val routeLineViewCopy = fragment.routeLineView
        val style = fragment.mapboxMap.style
		if (style != null) {
			// The view and style are read before this call, so the callback draws with the same
			// ones.
			fragment.routeLineApi.clearRouteLine {
				clearRouteLineView(routeLineViewCopy, style, it)
			}
		}
    }

	companion object {
		@JvmStatic
		private fun clearRouteLineView(
			routeLineView: MapboxRouteLineView,
			style: Style,
			result: Expected<RouteLineError, RouteLineClearValue>
		) {
			routeLineView.renderClearRouteLineValue(style, result)
		}
	}
}
