/*
 * Forwards each click to the static RideItActivity.onCenterClick, passing the activity held from
 * construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_it;

import android.view.View;

public final class CenterClickListener implements View.OnClickListener {
    public final RideItActivity activity;

    public CenterClickListener(RideItActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        RideItActivity.onCenterClick(activity, view);
    }
}
