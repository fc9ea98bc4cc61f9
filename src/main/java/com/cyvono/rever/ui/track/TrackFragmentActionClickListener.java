/*
 * Forwards each click to TrackFragment.onActionClick with the fragment captured at construction
 * and the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentActionClickListener implements View.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(View v) {
    TrackFragment.onActionClick(fragment, v);
  }

  public TrackFragmentActionClickListener(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
