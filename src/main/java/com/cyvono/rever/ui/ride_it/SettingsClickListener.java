/*
 * Forwards each click to the static RideItActivity.onSettingsClick, passing the activity held from
 * construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_it;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final RideItActivity activity;

    public SettingsClickListener(RideItActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        RideItActivity.onSettingsClick(activity, view);
    }
}
