// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.animation.ValueAnimator;

/**
 * Applies each animated scroll value of the overlay (axis 1: x, 2: y) and asks for a redraw, so
 * the head unit sees the overlay move.
 */
final class SwipeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SwipeableOverlay owner;
    private final int axis;

    SwipeUpdateListener(SwipeableOverlay owner, int axis) {
        this.owner = owner;
        this.axis = axis;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        if (axis == 1) {
            owner.setScrollX(value);
        } else {
            owner.setScrollY(value);
        }
        if (owner.callback != null) {
            owner.callback.requestRedraw();
        }
    }
}
