/*
 * Forwards each click to the static SpeedLineActivity.onCenterClick, passing the activity held
 * from construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import android.view.View;

public final class CenterClickListener implements View.OnClickListener {
    public final SpeedLineActivity activity;

    public CenterClickListener(SpeedLineActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        SpeedLineActivity.onCenterClick(activity, view);
    }
}
