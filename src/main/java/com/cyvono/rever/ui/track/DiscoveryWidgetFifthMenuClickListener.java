/*
 * Turns a tap into a call to DiscoveryWidgetHelper.onFifthMenuClick, passing the helper captured
 * at construction and the tapped view unchanged.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class DiscoveryWidgetFifthMenuClickListener implements View.OnClickListener {
    public final DiscoveryWidgetHelper helper;

    public DiscoveryWidgetFifthMenuClickListener(DiscoveryWidgetHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryWidgetHelper.onFifthMenuClick(this.helper, view);
    }
}
