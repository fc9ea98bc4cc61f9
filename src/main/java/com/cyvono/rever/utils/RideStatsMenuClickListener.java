/*
 * Click listener that passes each tap, with its view, to RideStatsHelper.handleRidesMenuClick on
 * the helper given at construction.
 */
package com.cyvono.rever.utils;

import android.view.View;

public final class RideStatsMenuClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsMenuClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleRidesMenuClick(helper, view); }
}
