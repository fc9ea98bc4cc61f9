/*
 * Callback run when the image viewer is dismissed; it receives no arguments and only passes the
 * stored activity to the activity's static dismiss handler.
 */
package com.cyvono.rever.ui.ride_details;

import com.stfalcon.imageviewer.listeners.OnDismissListener;

public final class ImageViewerDismissListener implements OnDismissListener {
    public final RideDetailsActivity activity;

    public ImageViewerDismissListener(RideDetailsActivity rideDetailsActivity) {
        this.activity = rideDetailsActivity;
    }

    @Override // com.stfalcon.imageviewer.listeners.OnDismissListener
    public final void onDismiss() {
        RideDetailsActivity.onImageViewerDismiss(this.activity);
    }
}
