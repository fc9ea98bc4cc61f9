package com.cyvono.rever.utils;

import android.view.View;

/**
 * Delegates clicks to RideStatsHelper.handleLast12WeeksClick with the captured helper and view.
 */
public final class RideStatsSeventhClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsSeventhClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleLast12WeeksClick(helper, view); }
}
