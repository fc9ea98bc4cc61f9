/*
 * Forwards each click to the static RideItActivity.onMapStyleClick, passing the activity held from
 * construction together with the clicked view.
 */
package com.cyvono.rever.ui.ride_it;

import android.view.View;

public final class MapStyleClickListener implements View.OnClickListener {
    public final RideItActivity activity;

    public MapStyleClickListener(RideItActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        RideItActivity.onMapStyleClick(activity, view);
    }
}
