/*
 * Routes each click to DiscoveryWidgetHelper.onPavedClick, supplying the stored helper and the
 * clicked view; it holds no other state.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class DiscoveryWidgetPavedClickListener implements View.OnClickListener {
  public final DiscoveryWidgetHelper helper;

  @Override
  public final void onClick(View v) {
    DiscoveryWidgetHelper.onPavedClick(helper, v);

  }

  public DiscoveryWidgetPavedClickListener(DiscoveryWidgetHelper helper) {
    this.helper = helper;
  }
}
