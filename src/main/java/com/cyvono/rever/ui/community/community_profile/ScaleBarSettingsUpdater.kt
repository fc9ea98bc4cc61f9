/*
 * Configures the Mapbox scale bar. It copies the edge insets into the bar's margins, pins the bar
 * to the bottom start corner, uses metric units unless the view model reports imperial, and
 * enables it.
 */
package com.cyvono.rever.ui.community.community_profile

import android.view.Gravity
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

class ScaleBarSettingsUpdater(
    private val insets: EdgeInsets,
    private val fragment: CommunitiesFragment,
) : (ScaleBarSettings) -> Unit {
    override fun invoke(settings: ScaleBarSettings) {
        settings.marginLeft = insets.left.toFloat()
        settings.marginRight = insets.right.toFloat()
        settings.marginTop = insets.top.toFloat()
        settings.marginBottom = insets.bottom.toFloat()
        // START rather than LEFT, so the corner follows the layout direction.
        settings.position = Gravity.START or Gravity.BOTTOM
        settings.metricUnits = !fragment.viewModel.isImperial
        settings.enabled = true
    }
}
