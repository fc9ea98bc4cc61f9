package com.cyvono.rever.ui.track;

import android.view.View;

/**
 * Rider direction button handler. It delegates to PoiDetailsFragment with the clicked view.
 */
public final class PoiDetailsClickListenerI implements View.OnClickListener {
  public final PoiDetailsFragment fragment;

  @Override
  public final void onClick(View v) {
    PoiDetailsFragment.onRiderDirectionClicked(fragment, v);
  }

  public PoiDetailsClickListenerI(PoiDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
