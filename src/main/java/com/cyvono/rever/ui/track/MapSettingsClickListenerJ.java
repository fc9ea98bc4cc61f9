/*
 * Forwards each click to MapSettingsFragment.onItemClick with the fragment captured at
 * construction and the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class MapSettingsClickListenerJ implements View.OnClickListener {
  public final MapSettingsFragment fragment;

  @Override
  public final void onClick(View view) {
    MapSettingsFragment.onItemClick(fragment, view);
  }

  public MapSettingsClickListenerJ(MapSettingsFragment fragment) {
    this.fragment = fragment;
  }
}
