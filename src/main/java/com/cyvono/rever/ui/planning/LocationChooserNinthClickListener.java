package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.bridgeInitViews34 for the held
 * activity.
 */
public final class LocationChooserNinthClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserNinthClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.bridgeInitViews34(activity, view);
   }
}
