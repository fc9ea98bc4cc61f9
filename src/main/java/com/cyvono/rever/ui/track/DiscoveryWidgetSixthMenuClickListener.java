/*
 * Turns a tap into a call to DiscoveryWidgetHelper.onSixthMenuClick, passing the helper captured
 * at construction and the tapped view unchanged.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class DiscoveryWidgetSixthMenuClickListener implements View.OnClickListener {
    public final DiscoveryWidgetHelper helper;

    public DiscoveryWidgetSixthMenuClickListener(DiscoveryWidgetHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryWidgetHelper.onSixthMenuClick(this.helper, view);
    }
}
