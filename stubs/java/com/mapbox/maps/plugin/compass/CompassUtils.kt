// Stand-in for the compass plugin of com.mapbox.maps.plugin.compass (Mapbox Maps SDK v10): keeps its settings.
@file:JvmName("CompassUtils")
package com.mapbox.maps.plugin.compass

import android.graphics.drawable.Drawable
import android.view.Gravity
import com.mapbox.maps.MapView

class CompassSettings {
    var enabled = true
    var image: Drawable? = null
    var position = Gravity.TOP or Gravity.END
    var marginLeft = 4f
    var marginTop = 4f
    var marginRight = 4f
    var marginBottom = 4f
    var fadeWhenFacingNorth = true
    var clickable = true
    var opacity = 1f
}

class CompassPlugin internal constructor() {
    private val settings = CompassSettings()
    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }
    var image: Drawable?
        get() = settings.image
        @JvmName("setImageValue") set(value) { settings.image = value }
    fun setImage(image: Drawable?) { settings.image = image }
    fun getSettings(): CompassSettings = settings
    fun updateSettings(block: CompassSettings.() -> Unit) { settings.block() }
}

val MapView.compass: CompassPlugin get() = getPlugin("compass") { CompassPlugin() }
