// Stand-in for com.mapbox.navigation.ui.maps.camera.lifecycle.NavigationBasicGesturesHandler (Nav SDK v2): any
// camera animation not started by the navigation camera (a map gesture) sets the navigation camera to idle.
package com.mapbox.navigation.ui.maps.camera.lifecycle

import android.animation.ValueAnimator
import com.mapbox.maps.plugin.animation.CameraAnimationsLifecycleListener
import com.mapbox.maps.plugin.animation.CameraAnimatorType
import com.mapbox.navigation.ui.maps.camera.NavigationCamera

class NavigationBasicGesturesHandler(private val navigationCamera: NavigationCamera) : CameraAnimationsLifecycleListener {
    override fun onAnimatorStarting(type: CameraAnimatorType, animator: ValueAnimator, owner: String?) {
        if (owner != NavigationCamera.OWNER) navigationCamera.requestNavigationCameraToIdle()
    }

    override fun onAnimatorInterrupting(type: CameraAnimatorType, runningAnimator: ValueAnimator, runningAnimatorOwner: String?,
                                        newAnimator: ValueAnimator, newAnimatorOwner: String?) {
        if (newAnimatorOwner != NavigationCamera.OWNER) navigationCamera.requestNavigationCameraToIdle()
    }

    override fun onAnimatorEnding(type: CameraAnimatorType, animator: ValueAnimator, owner: String?) {}
    override fun onAnimatorCancelling(type: CameraAnimatorType, animator: ValueAnimator, owner: String?) {}
}
