// Stand-in for the camera animations plugin of com.mapbox.maps.plugin.animation (Mapbox Maps SDK v10): easeTo and
// flyTo set the target camera at once; the animator listeners hear start now and end on the main thread.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import java.util.concurrent.CopyOnWriteArrayList

enum class CameraAnimatorType { CENTER, ZOOM, BEARING, PITCH, ANCHOR, PADDING }

interface CameraAnimationsLifecycleListener {
    fun onAnimatorStarting(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
    fun onAnimatorInterrupting(type: CameraAnimatorType, runningAnimator: ValueAnimator, runningAnimatorOwner: String?,
                               newAnimator: ValueAnimator, newAnimatorOwner: String?)
    fun onAnimatorEnding(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
    fun onAnimatorCancelling(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
}

class CameraAnimationsPlugin internal constructor(private val map: MapboxMap) {
    var anchor: ScreenCoordinate? = null
    private val main = Handler(Looper.getMainLooper())
    private val lifecycle = CopyOnWriteArrayList<CameraAnimationsLifecycleListener>()
    private var running: Run? = null

    private inner class Run(val animator: ValueAnimator, val owner: String?, val listeners: List<Animator.AnimatorListener>) : Cancelable {
        var done = false
        fun end() {
            if (done) return
            done = true
            lifecycle.forEach { it.onAnimatorEnding(CameraAnimatorType.CENTER, animator, owner) }
            listeners.forEach { it.onAnimationEnd(animator) }
        }
        override fun cancel() {
            if (done) return
            done = true
            lifecycle.forEach { it.onAnimatorCancelling(CameraAnimatorType.CENTER, animator, owner) }
            listeners.forEach { it.onAnimationCancel(animator); it.onAnimationEnd(animator) }
        }
    }

    fun addCameraAnimationsLifecycleListener(listener: CameraAnimationsLifecycleListener) { lifecycle.add(listener) }
    fun removeCameraAnimationsLifecycleListener(listener: CameraAnimationsLifecycleListener) { lifecycle.remove(listener) }

    @JvmOverloads
    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null, animatorListener: Animator.AnimatorListener? = null): Cancelable =
        animate(cameraOptions, animationOptions, animatorListener)

    @JvmOverloads
    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null, animatorListener: Animator.AnimatorListener? = null): Cancelable =
        animate(cameraOptions, animationOptions, animatorListener)

    private fun animate(camera: CameraOptions, options: MapAnimationOptions?, listener: Animator.AnimatorListener?): Cancelable {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(options?.duration ?: 300L)
        val previous = running
        if (previous != null && !previous.done) {
            lifecycle.forEach { it.onAnimatorInterrupting(CameraAnimatorType.CENTER, previous.animator, previous.owner, animator, options?.owner) }
            previous.cancel()
        }
        val run = Run(animator, options?.owner, listOfNotNull(options?.animatorListener, listener))
        running = run
        lifecycle.forEach { it.onAnimatorStarting(CameraAnimatorType.CENTER, animator, options?.owner) }
        run.listeners.forEach { it.onAnimationStart(animator) }
        val a = anchor
        map.setCamera(if (a != null && camera.anchor == null && camera.center == null) camera.toBuilder().anchor(a).build() else camera)
        main.post { run.end() }
        return run
    }
}
