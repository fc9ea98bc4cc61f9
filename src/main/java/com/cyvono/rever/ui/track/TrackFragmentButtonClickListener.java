/*
 * Forwards each click to TrackFragment.onButtonClick with the fragment captured at construction
 * and the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentButtonClickListener implements View.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(View v) {
    TrackFragment.onButtonClick(fragment, v);
  }

  public TrackFragmentButtonClickListener(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
