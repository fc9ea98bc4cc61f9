/*
 * Sets the given route lines on the fragment's route line API and draws the result on the map when
 * a style is loaded.
 */
package com.cyvono.rever.ui.track

import com.mapbox.bindgen.Expected
import com.mapbox.navigation.ui.maps.route.line.model.NavigationRouteLine
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue

internal class NavigationRouteLinesUpdate(
	private val fragment: NavigationFragment,
	private val routes: List<NavigationRouteLine>,
) {
	fun invokeSuspend() {
		// The result reaches renderRouteDraw through the callback, whether it holds an error or a
		// value.
		fragment.routeLineApi.setNavigationRouteLines(
			routes
		) { renderRouteDraw(fragment, it) }
	}

	companion object {
		/**
		 * Method to start draw a selected route line
		 */
		@JvmStatic
		fun renderRouteDraw(
			fragment: NavigationFragment,
			routeDrawData: Expected<RouteLineError, RouteSetValue>
		) {
			val style = fragment.mapboxMap.style
			// With no loaded style the draw data is dropped, not kept for later.
			if (style != null) {
				fragment.routeLineView.renderRouteDrawData(style, routeDrawData)
			}
		}
	}
}
