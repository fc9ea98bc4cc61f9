package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.bridgeInitViews23 for the held
 * activity.
 */
public final class LocationChooserThirteenthClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserThirteenthClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.bridgeInitViews23(activity, view);
   }
}
