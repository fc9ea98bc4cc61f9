/*
 * Turns a tap into a call to DiscoveryWidgetHelper.onFirstMenuClick, passing the helper captured
 * at construction and the tapped view unchanged.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class DiscoveryWidgetFirstMenuClickListener implements View.OnClickListener {
    public final DiscoveryWidgetHelper helper;

    public DiscoveryWidgetFirstMenuClickListener(DiscoveryWidgetHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryWidgetHelper.onFirstMenuClick(this.helper, view);
    }
}
