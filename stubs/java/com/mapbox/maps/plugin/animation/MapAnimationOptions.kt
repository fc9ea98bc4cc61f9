// Stand-in for com.mapbox.maps.plugin.animation.MapAnimationOptions (Mapbox Maps SDK v10).
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.TimeInterpolator

class MapAnimationOptions private constructor(
    val owner: String?,
    val duration: Long?,
    val interpolator: TimeInterpolator?,
    val startDelay: Long?,
    val animatorListener: Animator.AnimatorListener?
) {
    class Builder {
        private var owner: String? = null
        private var duration: Long? = null
        private var interpolator: TimeInterpolator? = null
        private var startDelay: Long? = null
        private var animatorListener: Animator.AnimatorListener? = null
        fun owner(owner: String) = apply { this.owner = owner }
        fun duration(duration: Long) = apply { this.duration = duration }
        fun interpolator(interpolator: TimeInterpolator) = apply { this.interpolator = interpolator }
        fun startDelay(startDelay: Long) = apply { this.startDelay = startDelay }
        fun animatorListener(animatorListener: Animator.AnimatorListener) = apply { this.animatorListener = animatorListener }
        fun build() = MapAnimationOptions(owner, duration, interpolator, startDelay, animatorListener)
    }

    companion object {
        @JvmStatic
        fun mapAnimationOptions(block: Builder.() -> Unit): MapAnimationOptions = Builder().apply(block).build()
    }
}
