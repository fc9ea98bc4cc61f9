/*
 * Forwards each click on its view to the static SpeedLineActivity.onCancelClick, passing the
 * activity held from construction and the clicked view.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final SpeedLineActivity activity;

    public CancelClickListener(SpeedLineActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        SpeedLineActivity.onCancelClick(activity, view);
    }
}
