/*
 * Turns a tap into a call to DiscoveryWidgetHelper.onThirdMenuClick, passing the helper captured
 * at construction and the tapped view unchanged.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class DiscoveryWidgetThirdMenuClickListener implements View.OnClickListener {
    public final DiscoveryWidgetHelper helper;

    public DiscoveryWidgetThirdMenuClickListener(DiscoveryWidgetHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryWidgetHelper.onThirdMenuClick(this.helper, view);
    }
}
