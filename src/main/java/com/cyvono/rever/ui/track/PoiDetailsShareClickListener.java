/*
 * Forwards each click to PoiDetailsFragment.onShareButtonClicked with the fragment captured at
 * construction and the clicked view.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class PoiDetailsShareClickListener implements View.OnClickListener {
  public final PoiDetailsFragment fragment;

  @Override
  public final void onClick(View v) {
    PoiDetailsFragment.onShareButtonClicked(fragment, v);
  }

  public PoiDetailsShareClickListener(PoiDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
