/*
 * Click listener that passes each tap, with its view, to RideStatsHelper.handleLast12MonthsClick
 * on the helper given at construction.
 */
package com.cyvono.rever.utils;

import android.view.View;

public final class RideStatsLast12MonthsClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsLast12MonthsClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleLast12MonthsClick(helper, view); }
}
