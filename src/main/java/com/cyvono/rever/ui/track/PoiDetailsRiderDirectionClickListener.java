/*
 * Forwards each click to PoiDetailsFragment.onRiderDirectionClicked with the fragment captured at
 * construction and the clicked view; no other state.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class PoiDetailsRiderDirectionClickListener implements View.OnClickListener {
  public final PoiDetailsFragment fragment;

  @Override
  public final void onClick(View v) {
    PoiDetailsFragment.onRiderDirectionClicked(fragment, v);
  }

  public PoiDetailsRiderDirectionClickListener(PoiDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
