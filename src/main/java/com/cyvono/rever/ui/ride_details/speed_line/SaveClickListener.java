/*
 * Forwards each click to the static SpeedLineActivity.onSaveClick, passing the activity held from
 * construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import android.view.View;

public final class SaveClickListener implements View.OnClickListener {
    public final SpeedLineActivity activity;

    public SaveClickListener(SpeedLineActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        SpeedLineActivity.onSaveClick(activity, view);
    }
}
