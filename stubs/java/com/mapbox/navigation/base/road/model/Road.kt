// Stand-in for com.mapbox.navigation.base.road.model (Mapbox Navigation SDK v2): the road the rider is on.
package com.mapbox.navigation.base.road.model

data class RoadComponent(val text: String, val abbreviation: String? = null, val shield: String? = null)

data class Road(val components: List<RoadComponent>)
