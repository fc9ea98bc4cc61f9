package com.cyvono.rever.utils;

import android.view.View;

/**
 * Delegates clicks to RideStatsHelper.handleAllTimeClick with the captured helper.
 */
public final class RideStatsFourthClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsFourthClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleAllTimeClick(helper, view); }
}
