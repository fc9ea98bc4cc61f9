// Stand-in for the camera animation extensions of com.mapbox.maps.plugin.animation (Mapbox Maps SDK v10).
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

val MapView.camera: CameraAnimationsPlugin get() = CameraAnimationsUtils.getCamera(this)

fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null,
                     animatorListener: Animator.AnimatorListener? = null): Cancelable =
    CameraAnimationsUtils.easeTo(this, cameraOptions, animationOptions, animatorListener)

fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null,
                    animatorListener: Animator.AnimatorListener? = null): Cancelable =
    CameraAnimationsUtils.flyTo(this, cameraOptions, animationOptions, animatorListener)
