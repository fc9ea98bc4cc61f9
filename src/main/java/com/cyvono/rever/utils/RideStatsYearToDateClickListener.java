/*
 * Click listener that passes each tap, with its view, to RideStatsHelper.handleYearToDateClick on
 * the helper given at construction.
 */
package com.cyvono.rever.utils;

import android.view.View;

public final class RideStatsYearToDateClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsYearToDateClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleYearToDateClick(helper, view); }
}
