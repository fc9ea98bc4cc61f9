package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.bridgeInitViews50 for the held
 * activity.
 */
public final class LocationChooserThirdClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserThirdClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.bridgeInitViews50(activity, view);
   }
}
