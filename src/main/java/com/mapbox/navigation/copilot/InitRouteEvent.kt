/*
 * Wraps an InitRoute as an init_route history event, with a separately supplied string alongside
 * it.
 */
package com.mapbox.navigation.copilot

data class InitRouteEvent(val initRoute: InitRoute, val preSerializedInitRoute: String) :
    HistoryEvent(type = "init_route", data = initRoute)
