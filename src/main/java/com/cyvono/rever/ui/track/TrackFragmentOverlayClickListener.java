/*
 * Forwards each click to TrackFragment.onOverlayClick with the fragment captured at construction
 * and the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentOverlayClickListener implements View.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(View v) {
    TrackFragment.onOverlayClick(fragment, v);
  }

  public TrackFragmentOverlayClickListener(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
