/*
 * Click listener bound to one SaveRideActivity that forwards the clicked view to
 * SaveRideActivity.invokeYouTubeAddFromThumb.
 */
package com.cyvono.rever.ui.save_ride;

public final class SaveRideYouTubeThumbClickListener implements android.view.View.OnClickListener {
    public final SaveRideActivity activity;

    public SaveRideYouTubeThumbClickListener(SaveRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SaveRideActivity.invokeYouTubeAddFromThumb(activity, view);
    }
}
