// Stand-in for com.mapbox.navigation.ui.maps.camera.NavigationCamera (Mapbox Navigation SDK v2): moves the map camera
// to the following or overview camera of its viewport data source and keeps it there as the data changes.
package com.mapbox.navigation.ui.maps.camera

import camera.ViewportUpdateObserver
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource
import com.mapbox.navigation.ui.maps.camera.data.ViewportData
import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraState
import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraStateChangedObserver
import com.mapbox.navigation.ui.maps.camera.transition.NavigationCameraTransitionOptions
import java.util.concurrent.CopyOnWriteArraySet

class NavigationCamera(
    private val mapboxMap: MapboxMap,
    private val cameraPlugin: CameraAnimationsPlugin,
    private val viewportDataSource: MapboxNavigationViewportDataSource
) {
    private val observers = CopyOnWriteArraySet<NavigationCameraStateChangedObserver>()
    var state = NavigationCameraState.IDLE
        private set

    init {
        viewportDataSource.registerUpdateObserver(ViewportUpdateObserver(this))
    }

    @JvmOverloads
    fun requestNavigationCameraToFollowing(
        stateTransitionOptions: NavigationCameraTransitionOptions = NavigationCameraTransitionOptions.Builder().build(),
        frameTransitionOptions: NavigationCameraTransitionOptions = NavigationCameraTransitionOptions.Builder().maxDuration(1000L).build()
    ) = transition(NavigationCameraState.TRANSITION_TO_FOLLOWING, NavigationCameraState.FOLLOWING,
        viewportDataSource.getViewportData().cameraForFollowing, stateTransitionOptions)

    @JvmOverloads
    fun requestNavigationCameraToOverview(
        stateTransitionOptions: NavigationCameraTransitionOptions = NavigationCameraTransitionOptions.Builder().build(),
        frameTransitionOptions: NavigationCameraTransitionOptions = NavigationCameraTransitionOptions.Builder().maxDuration(1000L).build()
    ) = transition(NavigationCameraState.TRANSITION_TO_OVERVIEW, NavigationCameraState.OVERVIEW,
        viewportDataSource.getViewportData().cameraForOverview, stateTransitionOptions)

    fun requestNavigationCameraToIdle() { setState(NavigationCameraState.IDLE) }

    /** Moves the camera at once to the frame of its state (following or overview); idle stays. */
    fun resetFrame() {
        val data = viewportDataSource.getViewportData()
        when (state) {
            NavigationCameraState.FOLLOWING -> move(data.cameraForFollowing, 0L)
            NavigationCameraState.OVERVIEW -> move(data.cameraForOverview, 0L)
            else -> {}
        }
    }

    fun registerNavigationCameraStateChangeObserver(observer: NavigationCameraStateChangedObserver) {
        observers.add(observer)
        observer.onNavigationCameraStateChanged(state)
    }

    fun unregisterNavigationCameraStateChangeObserver(observer: NavigationCameraStateChangedObserver) { observers.remove(observer) }

    private fun transition(via: NavigationCameraState, to: NavigationCameraState, camera: CameraOptions, options: NavigationCameraTransitionOptions) {
        if (state == to) return
        setState(via)
        move(camera, options.maxDuration)
        if (state == via) setState(to)
    }

    private fun move(camera: CameraOptions, duration: Long) {
        if (duration <= 0L) mapboxMap.setCamera(camera)
        else cameraPlugin.easeTo(camera, MapAnimationOptions.mapAnimationOptions { owner(OWNER); duration(duration) })
    }

    private fun setState(newState: NavigationCameraState) {
        if (state == newState) return
        state = newState
        observers.forEach { it.onNavigationCameraStateChanged(newState) }
    }

    companion object {
        const val OWNER = "NAVIGATION_CAMERA_OWNER"

        /** Keeps the camera of a following or overview state on the new viewport data. */
        @JvmStatic
        fun a(navigationCamera: NavigationCamera, data: ViewportData) = with(navigationCamera) {
            when (state) {
                NavigationCameraState.FOLLOWING -> move(data.cameraForFollowing, 0L)
                NavigationCameraState.OVERVIEW -> move(data.cameraForOverview, 0L)
                else -> {}
            }
        }
    }
}
