/*
 * Forwards each click to the static RideItActivity.onCloseClick, passing the activity held from
 * construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_it;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final RideItActivity activity;

    public CloseClickListener(RideItActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        RideItActivity.onCloseClick(activity, view);
    }
}
