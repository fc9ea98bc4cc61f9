package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.bridgeInitViews55 for the held
 * activity.
 */
public final class LocationChooserSeventhClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserSeventhClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.bridgeInitViews55(activity, view);
   }
}
