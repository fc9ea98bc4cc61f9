/*
 * Routes each click to DiscoveryWidgetHelper.onFourthMenuClick with the helper fixed at
 * construction and the clicked view, doing no work of its own.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class DiscoveryWidgetFourthMenuClickListener implements View.OnClickListener {
    public final DiscoveryWidgetHelper helper;

    public DiscoveryWidgetFourthMenuClickListener(DiscoveryWidgetHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryWidgetHelper.onFourthMenuClick(this.helper, view);
    }
}
