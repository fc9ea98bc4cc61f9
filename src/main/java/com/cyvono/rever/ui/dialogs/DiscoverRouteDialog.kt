/*
 * Shows a bottom sheet holding a horizontal list of cards filled by ButlerDetailsRecyclerAdapter.
 * onCreate applies the custom sheet theme, and onCreateView then builds the view, sets up the list
 * and attaches a LinearSnapHelper so scrolling settles with the card nearest the middle centered.
 */
package com.cyvono.rever.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvono.rever.R
import com.cyvono.rever.adapter.ButlerDetailsRecyclerAdapter
import com.cyvono.rever.databinding.DialogDiscoveryDetailsBinding

class DiscoverRouteDialog: BottomSheetDialogFragment() {

    lateinit var binding: DialogDiscoveryDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so reading it before onCreateView runs throws.
        binding = DialogDiscoveryDetailsBinding.inflate(inflater)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper: SnapHelper = LinearSnapHelper()
        binding.rvDiscoverRouteDetails.apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = ButlerDetailsRecyclerAdapter(inflater.context)
        }
        // After this, every scroll or fling ends with the card closest to the middle centered.
        snapHelper.attachToRecyclerView(binding.rvDiscoverRouteDetails)
        return binding.root
    }
}
