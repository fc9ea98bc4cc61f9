/*
 * Click listener that passes each tap, with its view, to RideStatsHelper.handleLast4WeeksClick on
 * the helper given at construction.
 */
package com.cyvono.rever.utils;

import android.view.View;

public final class RideStatsLast4WeeksClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsLast4WeeksClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleLast4WeeksClick(helper, view); }
}
