/*
 * Routes each click to DiscoveryWidgetHelper.onScrimClick, supplying the stored helper and the
 * clicked view; it holds no other state.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class DiscoveryWidgetScrimClickListener implements View.OnClickListener {
  public final DiscoveryWidgetHelper helper;

  @Override
  public final void onClick(View v) {
    DiscoveryWidgetHelper.onScrimClick(helper, v);

  }

  public DiscoveryWidgetScrimClickListener(DiscoveryWidgetHelper helper) {
    this.helper = helper;
  }
}
