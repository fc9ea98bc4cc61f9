/*
 * Forwards each click to TrackFragment.onIconClick with the fragment captured at construction and
 * the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentIconClickListener implements View.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(View v) {
    TrackFragment.onIconClick(fragment, v);
  }

  public TrackFragmentIconClickListener(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
