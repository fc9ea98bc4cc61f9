// Stand-in for the maneuver views of com.mapbox.navigation.ui.maneuver.view (Mapbox Navigation SDK v2): they show
// the next maneuver's text and the distance to it as plain text.
package com.mapbox.navigation.ui.maneuver.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import com.mapbox.navigation.ui.maneuver.model.ManeuverError
import com.mapbox.navigation.ui.maneuver.model.PrimaryManeuver
import com.mapbox.navigation.ui.maneuver.model.SubManeuver

class MapboxManeuverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val primary = TextView(context)
    private val distance = TextView(context)
    private val secondary = TextView(context)

    init {
        orientation = VERTICAL
        addView(distance); addView(primary); addView(secondary)
    }

    /** The first maneuver is shown; an error leaves the last one on screen. */
    fun renderManeuvers(maneuvers: Expected<ManeuverError, List<Maneuver>>) {
        val m = maneuvers.value?.firstOrNull() ?: return
        primary.text = m.primary.text
        distance.text = m.stepDistance.distanceRemaining?.let { m.stepDistance.distanceFormatter.formatDistance(it) } ?: ""
        secondary.text = m.secondary?.text ?: ""
    }
}

/** Shows which turn is next through its content description (type and modifier of the maneuver). */
class MapboxTurnIconManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    fun renderPrimaryTurnIcon(maneuver: PrimaryManeuver?) = show(maneuver?.type, maneuver?.modifier)
    fun renderSubTurnIcon(maneuver: SubManeuver?) = show(maneuver?.type, maneuver?.modifier)
    private fun show(type: String?, modifier: String?) {
        contentDescription = listOfNotNull(type, modifier).joinToString(" ")
    }
}
