/*
 * Forwards each click to the static RideItActivity.onDownloadClick, passing the activity held from
 * construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_it;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {
    public final RideItActivity activity;

    public DownloadClickListener(RideItActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        RideItActivity.onDownloadClick(activity, view);
    }
}
