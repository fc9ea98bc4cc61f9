package com.cyvono.rever.ui.track

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.databinding.FragmentTrackBinding
import com.cyvono.rever.ui.dialogs.ReverDialog

/**
 * The butler ("incredible roads") button of the Track map. It shows while the butler widget is
 * switched on in the map settings; a tap turns the road overlays on or off (a PRO feature) and
 * hands the chosen overlays to onOverlaysChanged.
 */
class IncredibleRoadsHelper(
    private val context: Context,
    private val activity: FragmentActivity?,
    private val binding: FragmentTrackBinding,
    private val onOverlaysChanged: (Set<AccountSettings.ButlerOverlay?>) -> Unit,
) {
    val isAnimating: Boolean = false

    init {
        binding.ivButlerPanel.setOnClickListener { toggleRoads() }
        refresh()
    }

    private val settings: AccountSettings
        get() = ReverApp.getInstance().accountManager.accountSettings

    fun setEnabled(enabled: Boolean) {
        binding.setIsButlerOn(enabled)
        if (!enabled) closeWidget()
    }

    /** Turns the road overlays off; the button itself stays as the settings say. */
    fun closeWidget() {
        if (settings.butlerOverlays.isEmpty()) return
        settings.butlerOverlays = emptySet()
        ReverApp.getInstance().accountManager.saveSettings()
        onOverlaysChanged(emptySet())
    }

    fun refresh() {
        binding.setIsButlerOn(settings.showButlerWidget())
        binding.ivButlerPanel.alpha = if (settings.butlerOverlays.isEmpty()) 0.6f else 1f
    }

    private fun toggleRoads() {
        if (!ReverApp.getInstance().accountManager.isPremium) {
            activity?.let { ReverDialog.showPremiumDialog(it, context.getString(R.string.premium_map_style)) }
            return
        }
        val overlays: Set<AccountSettings.ButlerOverlay> =
            if (settings.butlerOverlays.isEmpty()) setOf(AccountSettings.ButlerOverlay.ALL) else emptySet()
        settings.butlerOverlays = overlays
        ReverApp.getInstance().accountManager.saveSettings()
        refresh()
        onOverlaysChanged(overlays)
    }
}
