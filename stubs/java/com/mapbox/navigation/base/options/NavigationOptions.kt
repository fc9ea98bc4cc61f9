// Stand-in for com.mapbox.navigation.base.options (Mapbox Navigation SDK v2): options a navigation session is built with.
package com.mapbox.navigation.base.options

import android.content.Context
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions

enum class DeviceType { HANDHELD, AUTOMOBILE }

class DeviceProfile private constructor(val deviceType: DeviceType) {
    class Builder {
        private var deviceType = DeviceType.HANDHELD
        fun deviceType(deviceType: DeviceType) = apply { this.deviceType = deviceType }
        fun build() = DeviceProfile(deviceType)
    }
}

class NavigationOptions private constructor(
    val applicationContext: Context,
    val accessToken: String?,
    val deviceProfile: DeviceProfile,
    val distanceFormatterOptions: DistanceFormatterOptions
) {
    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var accessToken: String? = null
        private var deviceProfile = DeviceProfile.Builder().build()
        private var distanceFormatterOptions: DistanceFormatterOptions? = null
        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        fun deviceProfile(deviceProfile: DeviceProfile) = apply { this.deviceProfile = deviceProfile }
        fun distanceFormatterOptions(options: DistanceFormatterOptions) = apply { distanceFormatterOptions = options }
        fun build() = NavigationOptions(context, accessToken, deviceProfile,
            distanceFormatterOptions ?: DistanceFormatterOptions.Builder(context).build())
    }
}

class PredictiveCacheLocationOptions private constructor(
    val currentLocationRadiusInMeters: Int,
    val routeBufferRadiusInMeters: Int,
    val destinationLocationRadiusInMeters: Int
) {
    class Builder {
        private var current = 20_000
        private var buffer = 5_000
        private var destination = 50_000
        fun currentLocationRadiusInMeters(radius: Int) = apply { current = radius }
        fun routeBufferRadiusInMeters(radius: Int) = apply { buffer = radius }
        fun destinationLocationRadiusInMeters(radius: Int) = apply { destination = radius }
        fun build() = PredictiveCacheLocationOptions(current, buffer, destination)
    }
}
