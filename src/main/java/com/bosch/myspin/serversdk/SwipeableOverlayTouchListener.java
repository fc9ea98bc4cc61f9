/*
 * Passes touches on the swipeable overlay to its gesture detector and decides what happens when a
 * drag ends without an unlocking fling. Every event goes to the detector first. Only when the
 * detector reports nothing handled, on release or cancel, does this listener choose between
 * finishing the unlock and springing back, using the overlay's scroll offset and screenSize.
 */
package com.bosch.myspin.serversdk;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import com.bosch.myspin.serversdk.utils.Logger;

final class SwipeableOverlayTouchListener implements View.OnTouchListener {

    final GestureDetector gestureDetector;
    final SwipeableOverlay owner;

    SwipeableOverlayTouchListener(final SwipeableOverlay owner, final GestureDetector gestureDetector) {
        this.owner = owner;
        this.gestureDetector = gestureDetector;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        boolean isSuccess = gestureDetector.onTouchEvent(motionEvent);

        // The detector returns true for a touch-down on the icon area and for an unlocking fling.
        // In those cases nothing more is done here.
        if (!isSuccess) {
            if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP) {

                if( owner.isInsideView(owner.contentView, (int)motionEvent.getRawX(), (int)motionEvent.getRawY())) {

                    final int displayRotation = owner.display.getRotation();
                    Logger.logDebug(SwipeableOverlay.logComponent, "SwipeableOverlay/onTouch/display rotation [displayRotation=" + displayRotation + "]");

                    float shiftAmount = 0;
                    switch(displayRotation) {
                        case Surface.ROTATION_0:
                            shiftAmount = owner.getScrollY();
                            break;
                        case Surface.ROTATION_90:
                            shiftAmount = owner.getScrollX();
                            break;
                        case Surface.ROTATION_180:
                            shiftAmount = owner.getScrollY();
                            break;
                        case Surface.ROTATION_270:
                            shiftAmount = owner.getScrollX();
                            break;
                    }

                    // A release near the icon after dragging more than half the screen finishes
                    // the unlock, for example more than 960 px on a 1920 px screen. The absolute
                    // value covers the negative scroll at 180 and 270. Passing velocity 0 makes
                    // the duration come from the remaining distance.
                    if (Math.abs(shiftAmount) > (owner.screenSize * 0.5f)) {
                        owner.swipeAwayAndUnlock(0);
                    } else {
                        owner.swipeBackToLocked();
                    }
                } else {
                    // A release away from the icon always springs back, however far the overlay
                    // moved.
                    owner.swipeBackToLocked();
                }
            }
        }
        return isSuccess;
    }
}
