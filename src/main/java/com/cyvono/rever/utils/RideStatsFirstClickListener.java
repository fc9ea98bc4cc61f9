package com.cyvono.rever.utils;

import android.view.View;

/**
 * Delegates clicks to RideStatsHelper.handleRidesMenuClick with the captured helper.
 */
public final class RideStatsFirstClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsFirstClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleRidesMenuClick(helper, view); }
}
