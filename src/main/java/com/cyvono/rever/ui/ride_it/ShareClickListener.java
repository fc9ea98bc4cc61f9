/*
 * Forwards each click to the static RideItActivity.onShareClick, passing the activity held from
 * construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_it;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final RideItActivity activity;

    public ShareClickListener(RideItActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        RideItActivity.onShareClick(activity, view);
    }
}
