package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleResetClick for the held
 * activity.
 */
public final class LocationChooserResetClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserResetClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleResetClick(activity, view);
   }
}
