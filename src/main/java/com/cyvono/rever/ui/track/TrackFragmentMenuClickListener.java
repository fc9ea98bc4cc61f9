/*
 * Forwards each click to TrackFragment.onMenuClick with the fragment captured at construction and
 * the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentMenuClickListener implements View.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(View v) {
    TrackFragment.onMenuClick(fragment, v);
  }

  public TrackFragmentMenuClickListener(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
