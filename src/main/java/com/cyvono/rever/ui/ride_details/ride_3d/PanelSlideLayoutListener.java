/*
 * Global-layout listener that calls Ride3dActivity.measurePanelSlide with the captured activity on
 * every layout pass reported while it stays registered.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.view.ViewTreeObserver;

public final class PanelSlideLayoutListener
implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Ride3dActivity activity;

    public PanelSlideLayoutListener(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void onGlobalLayout() {
        Ride3dActivity.measurePanelSlide(this.activity);
    }
}
