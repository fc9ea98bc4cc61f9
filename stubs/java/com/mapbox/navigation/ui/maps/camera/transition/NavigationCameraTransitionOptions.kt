// Stand-in for com.mapbox.navigation.ui.maps.camera.transition.NavigationCameraTransitionOptions (Nav SDK v2).
package com.mapbox.navigation.ui.maps.camera.transition

class NavigationCameraTransitionOptions private constructor(val maxDuration: Long) {
    class Builder {
        private var maxDuration = 3500L
        fun maxDuration(maxDuration: Long) = apply { this.maxDuration = maxDuration }
        fun build() = NavigationCameraTransitionOptions(maxDuration)
    }
}
