/*
 * Click listener bound to one RideTrimActivity that passes the clicked view to
 * RideTrimActivity.onBackClick.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimBackClickListener implements android.view.View.OnClickListener {
    public final RideTrimActivity activity;

    public RideTrimBackClickListener(RideTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        RideTrimActivity.onBackClick(activity, view);
    }
}
