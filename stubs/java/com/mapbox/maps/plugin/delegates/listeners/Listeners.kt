// Stand-in for the map event listeners of com.mapbox.maps.plugin.delegates.listeners (Mapbox Maps SDK v10).
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.SourceDataLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData

fun interface OnCameraChangeListener { fun onCameraChanged(eventData: CameraChangedEventData) }
fun interface OnMapLoadedListener { fun onMapLoaded(eventData: MapLoadedEventData) }
fun interface OnStyleLoadedListener { fun onStyleLoaded(eventData: StyleLoadedEventData) }
fun interface OnSourceDataLoadedListener { fun onSourceDataLoaded(eventData: SourceDataLoadedEventData) }
fun interface OnMapLoadErrorListener { fun onMapLoadError(eventData: MapLoadingErrorEventData) }

data class MapLoadingErrorEventData(val begin: Long, val end: Long?, val message: String)
