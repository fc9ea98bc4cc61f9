// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a swipe animation of the locked overlay. Mode 2: swiped away, the phone is unlocked and
 * gets full brightness. Mode 3: snapped back to locked, dimming is scheduled again.
 */
final class SwipeAnimatorListener extends AnimatorListenerAdapter {
    private final int mode;
    private final SwipeableOverlay.SwipeCallback callback;

    SwipeAnimatorListener(int mode, SwipeableOverlay.SwipeCallback callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback == null) {
            return;
        }
        if (mode == 2) {
            callback.resetBrightness();
        } else if (mode == 3) {
            callback.scheduleAutoHide();
        }
        callback.requestRedraw();
    }
}
