// Stand-in for the event data classes of com.mapbox.maps.extension.observable.eventdata (Mapbox Maps SDK v10).
package com.mapbox.maps.extension.observable.eventdata

data class CameraChangedEventData(val begin: Long, val end: Long?)
data class MapLoadedEventData(val begin: Long, val end: Long?)
data class StyleLoadedEventData(val begin: Long, val end: Long?)
data class SourceDataLoadedEventData(val begin: Long, val end: Long?, val id: String, val type: String?, val loaded: Boolean?)
