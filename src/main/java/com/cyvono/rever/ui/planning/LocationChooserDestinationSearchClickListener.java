package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleDestinationSearchClick for the held
 * activity.
 */
public final class LocationChooserDestinationSearchClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserDestinationSearchClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleDestinationSearchClick(activity, view);
   }
}
