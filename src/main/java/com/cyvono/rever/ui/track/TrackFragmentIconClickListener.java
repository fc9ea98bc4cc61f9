package com.cyvono.rever.ui.track;

import android.view.View;

/**
 * Routes clicks to TrackFragment.onIconClick and passes the clicked view along.
 */
public final class TrackFragmentClickListenerH implements View.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(View v) {
    TrackFragment.onIconClick(fragment, v);
  }

  public TrackFragmentClickListenerH(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
