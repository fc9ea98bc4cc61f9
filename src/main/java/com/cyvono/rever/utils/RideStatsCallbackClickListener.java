/*
 * Click listener that holds a RideStatsHelper.Listener rather than a helper, and routes each tap
 * with its view to RideStatsHelper.handleShowRidesClick.
 */
package com.cyvono.rever.utils;

import android.view.View;

public final class RideStatsCallbackClickListener implements View.OnClickListener {
    public final RideStatsHelper.Listener listener;
    public RideStatsCallbackClickListener(RideStatsHelper.Listener listener) { this.listener = listener; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleShowRidesClick(listener, view); }
}
