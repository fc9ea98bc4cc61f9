// Stand-in for com.mapbox.maps.plugin.animation.CameraAnimationsUtils (Mapbox Maps SDK v10), as static calls.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

object CameraAnimationsUtils {
    @JvmStatic fun getCamera(mapView: MapView): CameraAnimationsPlugin =
        mapView.getPlugin("camera") { CameraAnimationsPlugin(mapView.getMapboxMap()) }

    private fun plugin(map: MapboxMap): CameraAnimationsPlugin =
        map.mapView?.let { getCamera(it) } ?: CameraAnimationsPlugin(map)

    @JvmStatic @JvmOverloads
    fun easeTo(map: MapboxMap, cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null,
               animatorListener: Animator.AnimatorListener? = null): Cancelable = plugin(map).easeTo(cameraOptions, animationOptions, animatorListener)

    @JvmStatic @JvmOverloads
    fun flyTo(map: MapboxMap, cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null,
              animatorListener: Animator.AnimatorListener? = null): Cancelable = plugin(map).flyTo(cameraOptions, animationOptions, animatorListener)
}
