/*
 * Click listener that passes each tap, with its view, to RideStatsHelper.handleRidesLabelClick on
 * the helper given at construction.
 */
package com.cyvono.rever.utils;

import android.view.View;

public final class RideStatsLabelClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsLabelClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleRidesLabelClick(helper, view); }
}
