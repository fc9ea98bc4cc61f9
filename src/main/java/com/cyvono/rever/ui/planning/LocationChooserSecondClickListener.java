package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.bridgeInitViews22 for the held
 * activity.
 */
public final class LocationChooserSecondClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserSecondClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.bridgeInitViews22(activity, view);
   }
}
