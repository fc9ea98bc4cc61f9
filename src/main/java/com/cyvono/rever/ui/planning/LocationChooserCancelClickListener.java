package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleCancelClick for the held
 * activity.
 */
public final class LocationChooserCancelClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserCancelClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleCancelClick(activity, view);
   }
}
