/*
 * Click listener bound to one SaveRideActivity that passes the clicked view to
 * SaveRideActivity.invokeSaveRide.
 */
package com.cyvono.rever.ui.save_ride;

public final class SaveRideSaveClickListener implements android.view.View.OnClickListener {
    public final SaveRideActivity activity;

    public SaveRideSaveClickListener(SaveRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SaveRideActivity.invokeSaveRide(activity, view);
    }
}
