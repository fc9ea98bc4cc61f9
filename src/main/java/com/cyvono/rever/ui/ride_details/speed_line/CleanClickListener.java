/*
 * Forwards each click to the static SpeedLineActivity.dispatchCleanClick, passing the activity
 * held from construction along with the clicked view.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import android.view.View;

public final class CleanClickListener implements View.OnClickListener {
    public final SpeedLineActivity activity;

    public CleanClickListener(SpeedLineActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        SpeedLineActivity.dispatchCleanClick(activity, view);
    }
}
