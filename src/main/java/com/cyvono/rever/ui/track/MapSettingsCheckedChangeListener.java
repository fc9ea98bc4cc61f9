/*
 * Adapts a compound button's checked-state callback to MapSettingsFragment's static handler,
 * passing the fragment given at construction along with the button and its new state.
 */
package com.cyvono.rever.ui.track;

import android.widget.CompoundButton;

public final class MapSettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final MapSettingsFragment fragment;

   public MapSettingsCheckedChangeListener(MapSettingsFragment fragment) {
      this.fragment = fragment;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      MapSettingsFragment.onSettingsCheckedChange(this.fragment, button, isChecked);
   }
}
