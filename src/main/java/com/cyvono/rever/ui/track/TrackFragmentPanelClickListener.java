/*
 * Forwards each click to TrackFragment.onPanelClick with the fragment captured at construction and
 * the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentPanelClickListener implements View.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(View v) {
    TrackFragment.onPanelClick(fragment, v);
  }

  public TrackFragmentPanelClickListener(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
