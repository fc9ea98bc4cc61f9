/*
 * Click listener that passes each click's view, together with the captured fragment, to the
 * fragment's static onImportGpxClick.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class RideOptionsImportGpxClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsImportGpxClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onImportGpxClick(fragment, view);
   }
}
