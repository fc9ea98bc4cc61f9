/*
 * Forwards each click on its view to the static RideItActivity.onStartRideClick, passing the
 * activity held from construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_it;

import android.view.View;

public final class StartRideClickListener implements View.OnClickListener {
    public final RideItActivity activity;

    public StartRideClickListener(RideItActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        RideItActivity.onStartRideClick(activity, view);
    }
}
