// Stand-in for com.mapbox.navigation.ui.voice.view.MapboxSoundButton (Mapbox Navigation SDK v2): shows "Mute" or
// "Unmute" for a while after a change, as the real button's extended label does.
package com.mapbox.navigation.ui.voice.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MapboxSoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    var isMuted = false
        private set
    private val collapse = Runnable { text = "" }

    fun mute(): Boolean { isMuted = true; contentDescription = "Unmute"; return isMuted }
    fun unmute(): Boolean { isMuted = false; contentDescription = "Mute"; return isMuted }
    fun muteAndExtend(duration: Long): Boolean = mute().also { extend("Muted", duration) }
    fun unmuteAndExtend(duration: Long): Boolean = unmute().also { extend("Unmuted", duration) }

    private fun extend(label: String, duration: Long) {
        removeCallbacks(collapse)
        text = label
        postDelayed(collapse, duration)
    }
}
