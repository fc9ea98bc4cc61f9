// Stand-in for the scale bar plugin of com.mapbox.maps.plugin.scalebar (Mapbox Maps SDK v10): keeps its settings.
@file:JvmName("ScaleBarUtils")
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

class ScaleBarPlugin internal constructor() {
    private val settings = ScaleBarSettings()
    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }
    fun getSettings(): ScaleBarSettings = settings
    fun updateSettings(block: ScaleBarSettings.() -> Unit) { settings.block() }
}

val MapView.scalebar: ScaleBarPlugin get() = getPlugin("scalebar") { ScaleBarPlugin() }
