package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleOptionsToggleClick for the held
 * activity.
 */
public final class LocationChooserOptionsToggleClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserOptionsToggleClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleOptionsToggleClick(activity, view);
   }
}
