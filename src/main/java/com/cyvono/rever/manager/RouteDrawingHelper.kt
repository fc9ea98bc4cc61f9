package com.cyvono.rever.manager

import android.content.Context
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.base.route.toNavigationRoute
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.MapboxNavigationProvider
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult
import com.mapbox.navigation.ui.maps.camera.NavigationCamera
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineOptions
import com.mapbox.navigation.ui.maps.route.line.model.NavigationRouteLine
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineClearValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue
import com.cyvono.rever.R

/**
 * Draws a route on a map the way navigation shows it: the route is handed to the navigation
 * session, and while started the helper draws whatever routes the session holds and frames them.
 * onRouteDrawn runs each time a route line has been drawn.
 */
class RouteDrawingHelper @JvmOverloads constructor(
    context: Context,
    private val mapView: MapView,
    private val onRouteDrawn: (() -> Unit)? = null
) {
    private val mapboxMap = mapView.getMapboxMap()
    private val routeLineOptions = MapboxRouteLineOptions.Builder(context)
        .withRouteLineBelowLayerId("road-label")
        .build()
    private val routeLineApi = MapboxRouteLineApi(routeLineOptions)
    private val routeLineView = MapboxRouteLineView(routeLineOptions)
    private val viewportDataSource = MapboxNavigationViewportDataSource(mapboxMap)
    private val navigationCamera = NavigationCamera(mapboxMap, mapView.camera, viewportDataSource)
    private val routesObserver = RouteDrawingRoutesObserver(this)
    private val mapboxNavigation: MapboxNavigation = if (MapboxNavigationProvider.isCreated()) {
        MapboxNavigationProvider.retrieve()
    } else {
        MapboxNavigationProvider.create(
            NavigationOptions.Builder(context.applicationContext)
                .accessToken(context.getString(R.string.map_box_token))
                .build()
        )
    }

    fun onStart() {
        mapboxNavigation.registerRoutesObserver(routesObserver)
    }

    fun onStop() {
        mapboxNavigation.unregisterRoutesObserver(routesObserver)
    }

    fun updateViewportPadding(overviewPadding: EdgeInsets, followingPadding: EdgeInsets) {
        viewportDataSource.overviewPadding = overviewPadding
        viewportDataSource.followingPadding = followingPadding
        viewportDataSource.evaluate()
    }

    // The points (a ride's path) are kept in view together with the route.
    fun updateViewportFrame(points: List<Point>) {
        viewportDataSource.additionalPointsToFrameForOverview(points)
        viewportDataSource.evaluate()
        navigationCamera.requestNavigationCameraToOverview()
    }

    fun drawRouteLine(route: NavigationRoute) {
        mapboxNavigation.setNavigationRoutes(listOf(route))
    }

    fun drawRouteLine(route: DirectionsRoute) {
        drawRouteLine(route.toNavigationRoute(RouterOrigin.Custom()))
    }

    companion object {
        @JvmStatic
        fun handleRoutesUpdated(helper: RouteDrawingHelper, result: RoutesUpdatedResult) {
            if (result.navigationRoutes.isNotEmpty()) {
                helper.routeLineApi.setNavigationRouteLines(
                    result.navigationRoutes.map { NavigationRouteLine(it, null) },
                    RouteDrawingExpectedConsumer(helper)
                )
                helper.viewportDataSource.onRouteChanged(result.navigationRoutes.first())
                helper.viewportDataSource.evaluate()
                helper.navigationCamera.requestNavigationCameraToOverview()
            } else {
                helper.mapboxMap.getStyle()?.let { style ->
                    helper.routeLineApi.clearRouteLine(RouteDrawingStyleExpectedConsumer(helper, style))
                }
                helper.viewportDataSource.clearRouteData()
                helper.viewportDataSource.evaluate()
            }
        }

        // The route line is drawn once the map's style is there.
        @JvmStatic
        fun handleExpectedRoutes(helper: RouteDrawingHelper, expected: Expected<RouteLineError, RouteSetValue>) {
            helper.mapboxMap.getStyle(RouteDrawingStyleLoadedListener(helper, expected))
        }

        // The line is drawn in one colour: no traffic layer is shown.
        @JvmStatic
        fun hideTrafficAndRenderRouteData(helper: RouteDrawingHelper, expected: Expected<RouteLineError, RouteSetValue>, style: Style) {
            helper.routeLineView.renderRouteDrawData(style, expected)
            helper.onRouteDrawn?.invoke()
        }

        @JvmStatic
        fun clearRouteLineValue(helper: RouteDrawingHelper, style: Style, expected: Expected<RouteLineError, RouteLineClearValue>) {
            helper.routeLineView.renderClearRouteLineValue(style, expected)
        }
    }
}
