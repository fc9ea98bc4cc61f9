/*
 * Click listener bound to one SaveRideActivity that forwards the clicked view to
 * SaveRideActivity.invokeYouTubeAddFromIcon.
 */
package com.cyvono.rever.ui.save_ride;

public final class SaveRideYouTubeIconClickListener implements android.view.View.OnClickListener {
    public final SaveRideActivity activity;

    public SaveRideYouTubeIconClickListener(SaveRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SaveRideActivity.invokeYouTubeAddFromIcon(activity, view);
    }
}
