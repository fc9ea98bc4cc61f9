/*
 * Forwards each click to TrackFragment.onControlClick with the fragment captured at construction
 * and the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentControlClickListener implements View.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(View v) {
    TrackFragment.onControlClick(fragment, v);
  }

  public TrackFragmentControlClickListener(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
