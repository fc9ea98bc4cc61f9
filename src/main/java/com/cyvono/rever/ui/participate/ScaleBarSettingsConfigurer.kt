/*
 * Copies the four insets into the scale bar's margins as floats, pins it to the bottom-start
 * corner, and enables it. It uses metric units unless the fragment's view model reports imperial.
 */
package com.cyvono.rever.ui.participate

import android.view.Gravity
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

class ScaleBarSettingsConfigurer(
    private val insets: EdgeInsets,
    private val fragment: ParticipateFragment
) :
    (ScaleBarSettings) -> Unit {
    override fun invoke(settings: ScaleBarSettings) {
        settings.marginLeft = insets.left.toFloat()
        settings.marginRight = insets.right.toFloat()
        settings.marginTop = insets.top.toFloat()
        settings.marginBottom = insets.bottom.toFloat()
        settings.position = Gravity.START or Gravity.BOTTOM
        settings.isMetricUnits = !fragment.viewModel.isImperial()
        settings.enabled = true
    }
}
