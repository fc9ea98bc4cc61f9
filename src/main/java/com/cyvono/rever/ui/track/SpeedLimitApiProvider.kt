/*
 * Creates a new speed info API instance on each call.
 */
package com.cyvono.rever.ui.track

import com.mapbox.navigation.ui.speedlimit.api.MapboxSpeedInfoApi

internal object SpeedLimitApiProvider : Function0<MapboxSpeedInfoApi> {
    override fun invoke(): MapboxSpeedInfoApi = MapboxSpeedInfoApi()
}
