/*
 * On every style load, passes the shared map reference and the newly loaded style to
 * MapUtils.findHighestNonSymbolLayer.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import kotlin.jvm.internal.Ref

class StyleLoadedListener(private val mapRef: Ref.ObjectRef<MapboxMap>) :
    Style.OnStyleLoaded {
        override fun onStyleLoaded(style: Style) {
            MapUtils.findHighestNonSymbolLayer(mapRef, style)
        }
    }
