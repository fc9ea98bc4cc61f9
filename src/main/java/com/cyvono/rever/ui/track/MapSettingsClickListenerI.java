/*
 * Forwards each click to MapSettingsFragment.onOptionClick with the fragment captured at
 * construction and the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class MapSettingsClickListenerI implements View.OnClickListener {
  public final MapSettingsFragment fragment;

  @Override
  public final void onClick(View view) {
    MapSettingsFragment.onOptionClick(fragment, view);
  }

  public MapSettingsClickListenerI(MapSettingsFragment fragment) {
    this.fragment = fragment;
  }
}
