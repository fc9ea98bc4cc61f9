// Stand-in for com.mapbox.navigation.base.extensions (Mapbox Navigation SDK v2): the default route request options.
package com.mapbox.navigation.base.extensions

import com.mapbox.api.directions.v5.models.RouteOptions

/**
 * Driving with traffic, full polyline6 overview, steps, banner and voice instructions, as navigation needs them. The
 * directions-models 5.8.0 builder also needs an access token and a request uuid to build: empty ones are set (the
 * request itself uses the token of the navigation options).
 */
fun RouteOptions.Builder.applyDefaultNavigationOptions(): RouteOptions.Builder = baseUrl("https://api.mapbox.com")
    .accessToken("")
    .requestUuid("")
    .user("mapbox")
    .profile("driving-traffic")
    .geometries("polyline6")
    .overview("full")
    .steps(true)
    .continueStraight(true)
    .roundaboutExits(true)
    .annotations("congestion,maxspeed,speed,duration,distance,closure")
    .voiceInstructions(true)
    .bannerInstructions(true)
