/*
 * Click listener bound to one RideTrimActivity that forwards the clicked view to
 * RideTrimActivity.onTrimStartSecondaryClick.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimStartTextClickListener implements android.view.View.OnClickListener {
    public final RideTrimActivity activity;

    public RideTrimStartTextClickListener(RideTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        RideTrimActivity.onTrimStartSecondaryClick(activity, view);
    }
}
