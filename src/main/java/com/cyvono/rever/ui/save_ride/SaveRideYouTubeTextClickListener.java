/*
 * Click listener bound to one SaveRideActivity that forwards the clicked view to
 * SaveRideActivity.invokeYouTubeAddFromTitle.
 */
package com.cyvono.rever.ui.save_ride;

public final class SaveRideYouTubeTextClickListener implements android.view.View.OnClickListener {
    public final SaveRideActivity activity;

    public SaveRideYouTubeTextClickListener(SaveRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SaveRideActivity.invokeYouTubeAddFromTitle(activity, view);
    }
}
