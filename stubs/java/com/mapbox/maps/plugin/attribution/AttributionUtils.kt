// Stand-in for the attribution plugin of com.mapbox.maps.plugin.attribution (Mapbox Maps SDK v10): keeps its settings.
@file:JvmName("AttributionUtils")
package com.mapbox.maps.plugin.attribution

import android.graphics.Color
import android.view.Gravity
import com.mapbox.maps.MapView

class AttributionSettings {
    var enabled = true
    var iconColor = Color.parseColor("#FF1E8CAB")
    var position = Gravity.BOTTOM or Gravity.START
    var marginLeft = 92f
    var marginTop = 4f
    var marginRight = 4f
    var marginBottom = 4f
    var clickable = true
}

class AttributionPlugin internal constructor() {
    private val settings = AttributionSettings()
    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }
    fun getSettings(): AttributionSettings = settings
    fun updateSettings(block: AttributionSettings.() -> Unit) { settings.block() }
}

val MapView.attribution: AttributionPlugin get() = getPlugin("attribution") { AttributionPlugin() }
