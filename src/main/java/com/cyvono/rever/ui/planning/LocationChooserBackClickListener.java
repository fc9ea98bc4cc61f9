package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleBackClick for the held
 * activity.
 */
public final class LocationChooserBackClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserBackClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleBackClick(activity, view);
   }
}
