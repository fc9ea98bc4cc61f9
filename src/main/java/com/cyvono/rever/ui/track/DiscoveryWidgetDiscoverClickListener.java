/*
 * Routes each click to DiscoveryWidgetHelper.onDiscoverButtonClick, supplying the helper captured
 * at construction along with the clicked view.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class DiscoveryWidgetDiscoverClickListener implements View.OnClickListener {
  public final DiscoveryWidgetHelper helper;

  @Override
  public final void onClick(View v) {
    DiscoveryWidgetHelper.onDiscoverButtonClick(helper, v);

  }

  public DiscoveryWidgetDiscoverClickListener(DiscoveryWidgetHelper helper) {
    this.helper = helper;
  }
}
