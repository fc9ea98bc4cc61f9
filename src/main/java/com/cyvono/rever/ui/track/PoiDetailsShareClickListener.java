package com.cyvono.rever.ui.track;

import android.view.View;

/**
 * Share button handler. It delegates to PoiDetailsFragment with the clicked view.
 */
public final class PoiDetailsClickListenerH implements View.OnClickListener {
  public final PoiDetailsFragment fragment;

  @Override
  public final void onClick(View v) {
    PoiDetailsFragment.onShareButtonClicked(fragment, v);
  }

  public PoiDetailsClickListenerH(PoiDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
