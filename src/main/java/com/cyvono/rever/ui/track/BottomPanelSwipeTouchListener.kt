/*
 * Turns swipes on the bottom panel into expand or collapse calls on the fragment's ride info
 * animator, using vertical swipes in portrait and horizontal ones otherwise; each override still
 * calls the base handler afterwards, whether or not it acted.
 */
package com.cyvono.rever.ui.track

import androidx.fragment.app.FragmentActivity

import com.cyvono.rever.events.listeners.OnSwipeTouchListener

class BottomPanelSwipeTouchListener(private val fragment: TrackFragment, activity: FragmentActivity?) : OnSwipeTouchListener(activity) {
    override fun onSwipeTop() {
        if (fragment.isPortraitOrientation) {
            fragment.rideInfoAnimator.expand()
        }
        super.onSwipeTop()
    }

    /**
     * Right expands and left collapses here, just as top and bottom do in portrait.
     */
    override fun onSwipeRight() {
        if (!fragment.isPortraitOrientation) {
            fragment.rideInfoAnimator.expand()
        }
        super.onSwipeRight()
    }

    override fun onSwipeLeft() {
        if (!fragment.isPortraitOrientation) {
            fragment.rideInfoAnimator.collapse()
        }
        super.onSwipeLeft()
    }

    override fun onSwipeBottom() {
        if (fragment.isPortraitOrientation) {
            fragment.rideInfoAnimator.collapse()
        }
        super.onSwipeBottom()
    }
}
