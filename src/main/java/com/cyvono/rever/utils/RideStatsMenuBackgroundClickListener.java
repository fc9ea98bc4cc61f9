/*
 * Click listener that passes each tap, with its view, to RideStatsHelper.handleMenuBackgroundClick
 * on the helper given at construction.
 */
package com.cyvono.rever.utils;

import android.view.View;

public final class RideStatsMenuBackgroundClickListener implements View.OnClickListener {
    public final RideStatsHelper helper;
    public RideStatsMenuBackgroundClickListener(RideStatsHelper helper) { this.helper = helper; }
    @Override
    public final void onClick(View view) { RideStatsHelper.handleMenuBackgroundClick(helper, view); }
}
