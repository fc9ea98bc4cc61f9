/*
 * Shows a bottom sheet with a snapping horizontal list of cards, set up the same way as the route
 * dialog. After the first layout it also scrolls so the card at position 1 sits centered, making
 * the second card the first one seen.
 */
package com.cyvono.rever.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvono.rever.R
import com.cyvono.rever.adapter.ButlerDetailsRecyclerAdapter
import com.cyvono.rever.databinding.DialogIncredibleRoadsBinding

class IncredibleRoadsDialog : BottomSheetDialogFragment() {

    lateinit var binding: DialogIncredibleRoadsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogIncredibleRoadsBinding.inflate(inflater)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper: LinearSnapHelper = LinearSnapHelper()
        binding.rvIncredibleRoadDetails.apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = ButlerDetailsRecyclerAdapter(inflater.context)
        }
        snapHelper.attachToRecyclerView(binding.rvIncredibleRoadDetails)
        // Once laid out, snap the list to the second item
        binding.rvIncredibleRoadDetails.post {
            // This is null if position 1 is not laid out, for example when the adapter has fewer
            // than two items, and then nothing scrolls.
            val snapView = layoutManager.findViewByPosition(1)
            snapView?.let {
                // Returns the x and y offsets from this card's center to the list's center. For
                // example, a card centered at 900px in a list centered at 540px gives [360, 0],
                // and y is 0 for a horizontal list.
                val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, it)
                val distanceX = snapDistance?.get(0)
                val distanceY = snapDistance?.get(1)
                if (distanceX != null && distanceY != null) {
                    // scrollBy moves the list at once, with no animation, so the sheet opens
                    // already on the second card.
                    binding.rvIncredibleRoadDetails.scrollBy(distanceX.toInt(), distanceY.toInt())
                }
            }
        }
        return binding.root
    }
}
