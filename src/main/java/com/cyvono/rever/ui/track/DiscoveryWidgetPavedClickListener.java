package com.cyvono.rever.ui.track;

import android.view.View;

/**
 * Paved option click handler. It delegates to DiscoveryWidgetHelper with the clicked view.
 */
public final class DiscoveryWidgetClickListenerJ implements View.OnClickListener {
  public final DiscoveryWidgetHelper helper;

  @Override
  public final void onClick(View v) {
    DiscoveryWidgetHelper.onPavedClick(helper, v);

  }

  public DiscoveryWidgetClickListenerJ(DiscoveryWidgetHelper helper) {
    this.helper = helper;
  }
}
