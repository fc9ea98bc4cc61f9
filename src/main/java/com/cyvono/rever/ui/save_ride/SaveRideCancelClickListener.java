/*
 * Click listener bound to one SaveRideActivity that passes the clicked view to
 * SaveRideActivity.invokeCancel.
 */
package com.cyvono.rever.ui.save_ride;

public final class SaveRideCancelClickListener implements android.view.View.OnClickListener {
    public final SaveRideActivity activity;

    public SaveRideCancelClickListener(SaveRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SaveRideActivity.invokeCancel(activity, view);
    }
}
