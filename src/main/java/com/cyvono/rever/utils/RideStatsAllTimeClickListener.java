/*
 * Click listener that passes each tap, with its view, to RideStatsHelper.handleAllTimeClick on the
 * helper given at construction.
 */
package com.cyvono.rever.utils;

import android.view.View;

public final class RideStatsAllTimeClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsAllTimeClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleAllTimeClick(helper, view); }
}
