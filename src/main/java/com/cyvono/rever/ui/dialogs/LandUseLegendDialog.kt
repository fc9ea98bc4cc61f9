package com.cyvono.rever.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvono.rever.R

/**
 * Bottom sheet with the land use legend of the map overlay (ReverDialog.showLandUseLegendSheetDialog).
 */
class LandUseLegendDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val legend = AppCompatImageView(inflater.context)
        legend.id = R.id.iv_legend
        legend.adjustViewBounds = true
        legend.setImageResource(R.drawable.icon_map_land_use)
        return legend
    }
}
