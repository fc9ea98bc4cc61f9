package com.cyvono.rever.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Reports the item a list snapped to, once the scroll has settled on a new position and the sheet
 * holding the list is not hidden.
 */
class OnScrollSnapListener(
    private val snapHelper: SnapHelper,
    private val sheetBehavior: BottomSheetBehavior<View>,
    private val onSnapPositionChanged: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || sheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) return
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != RecyclerView.NO_POSITION && position != snapPosition) {
            snapPosition = position
            onSnapPositionChanged(position)
        }
    }
}
