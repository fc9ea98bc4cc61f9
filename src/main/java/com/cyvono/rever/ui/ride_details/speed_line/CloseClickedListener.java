/*
 * Forwards each click to the static SpeedLineActivity2.onCloseClicked, passing the
 * SpeedLineActivity2 held from construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import android.view.View;

public final class CloseClickedListener implements View.OnClickListener {
    public final SpeedLineActivity2 activity;

    public CloseClickedListener(SpeedLineActivity2 activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        SpeedLineActivity2.onCloseClicked(activity, view);
    }
}
