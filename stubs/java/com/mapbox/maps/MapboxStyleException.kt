// Stand-in for com.mapbox.maps.MapboxStyleException (Mapbox Maps SDK v10).
package com.mapbox.maps

class MapboxStyleException(message: String) : RuntimeException(message)
