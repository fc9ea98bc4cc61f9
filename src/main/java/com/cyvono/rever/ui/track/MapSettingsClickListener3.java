/*
 * Forwards view clicks to MapSettingsFragment's static click handler, supplying the fragment
 * captured at construction so the handler acts on that instance.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class MapSettingsClickListener3 implements android.view.View.OnClickListener {
   public final MapSettingsFragment fragment;

   public MapSettingsClickListener3(MapSettingsFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      MapSettingsFragment.onSettingsViewClick(this.fragment, view);
   }
}
