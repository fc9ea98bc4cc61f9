/*
 * Click listener bound to one SaveRideActivity that passes the clicked view to
 * SaveRideActivity.invokeShowDeleteRide.
 */
package com.cyvono.rever.ui.save_ride;

public final class SaveRideDeleteClickListener implements android.view.View.OnClickListener {
    public final SaveRideActivity activity;

    public SaveRideDeleteClickListener(SaveRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SaveRideActivity.invokeShowDeleteRide(activity, view);
    }
}
