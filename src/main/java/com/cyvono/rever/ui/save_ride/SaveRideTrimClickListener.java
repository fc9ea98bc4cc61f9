/*
 * Click listener bound to one SaveRideActivity that passes the clicked view to
 * SaveRideActivity.invokeClickTrim.
 */
package com.cyvono.rever.ui.save_ride;

public final class SaveRideTrimClickListener implements android.view.View.OnClickListener {
    public final SaveRideActivity activity;

    public SaveRideTrimClickListener(SaveRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SaveRideActivity.invokeClickTrim(activity, view);
    }
}
