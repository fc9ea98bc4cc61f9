package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleAddStopButtonClick for the held
 * activity.
 */
public final class LocationChooserAddStopButtonClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserAddStopButtonClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleAddStopButtonClick(activity, view);
   }
}
