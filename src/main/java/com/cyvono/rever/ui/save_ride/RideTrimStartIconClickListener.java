/*
 * Click listener bound to one RideTrimActivity that forwards the clicked view to
 * RideTrimActivity.onTrimStartAltClick.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimStartIconClickListener implements android.view.View.OnClickListener {
    public final RideTrimActivity activity;

    public RideTrimStartIconClickListener(RideTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        RideTrimActivity.onTrimStartAltClick(activity, view);
    }
}
