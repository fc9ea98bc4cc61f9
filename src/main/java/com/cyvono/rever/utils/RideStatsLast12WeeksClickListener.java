/*
 * Click listener that passes each tap, with its view, to RideStatsHelper.handleLast12WeeksClick on
 * the helper given at construction.
 */
package com.cyvono.rever.utils;

import android.view.View;

public final class RideStatsLast12WeeksClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsLast12WeeksClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleLast12WeeksClick(helper, view); }
}
