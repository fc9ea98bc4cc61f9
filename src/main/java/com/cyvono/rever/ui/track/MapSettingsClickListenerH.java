/*
 * Forwards each click to MapSettingsFragment.onButtonClick with the fragment captured at
 * construction and the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class MapSettingsClickListenerH implements View.OnClickListener {
  public final MapSettingsFragment fragment;

  @Override
  public final void onClick(View view) {
    MapSettingsFragment.onButtonClick(fragment, view);
  }

  public MapSettingsClickListenerH(MapSettingsFragment fragment) {
    this.fragment = fragment;
  }
}
