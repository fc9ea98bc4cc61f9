// Stand-in for com.mapbox.navigation.ui.maps.camera.data.ViewportData / ViewportDataSourceUpdateObserver (Nav SDK v2).
package com.mapbox.navigation.ui.maps.camera.data

import com.mapbox.maps.CameraOptions

class ViewportData(val cameraForFollowing: CameraOptions, val cameraForOverview: CameraOptions)

fun interface ViewportDataSourceUpdateObserver {
    fun viewportDataSourceUpdated(viewportData: ViewportData)
}
