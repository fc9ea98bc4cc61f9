package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to RideOptionsFragment.onImportGpxClick for the held fragment.
 */
public final class RideOptionsThirdClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsThirdClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onImportGpxClick(fragment, view);
   }
}
