/*
 * Forwards each click to the static SpeedLineActivity.onShareClick, passing the activity held from
 * construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final SpeedLineActivity activity;

    public ShareClickListener(SpeedLineActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        SpeedLineActivity.onShareClick(activity, view);
    }
}
