// Stand-in for the CameraState extension of com.mapbox.maps (Mapbox Maps SDK v10).
@file:JvmName("CameraStateUtils")
package com.mapbox.maps

@JvmOverloads
fun CameraState.toCameraOptions(anchor: ScreenCoordinate? = null): CameraOptions =
    CameraOptions.Builder().center(center).padding(padding).anchor(anchor).zoom(zoom).bearing(bearing).pitch(pitch).build()
