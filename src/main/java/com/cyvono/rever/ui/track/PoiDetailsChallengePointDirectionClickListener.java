/*
 * Forwards each click to PoiDetailsFragment.onChallengePointDirectionClicked with the fragment
 * captured at construction and the clicked view; it keeps no other state.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class PoiDetailsChallengePointDirectionClickListener implements View.OnClickListener {
  public final PoiDetailsFragment fragment;

  @Override
  public final void onClick(View v) {
    PoiDetailsFragment.onChallengePointDirectionClicked(fragment, v);
  }

  public PoiDetailsChallengePointDirectionClickListener(PoiDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
