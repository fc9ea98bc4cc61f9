package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleHighwaysTollsClearClick for the held
 * activity.
 */
public final class LocationChooserHighwaysTollsClearClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserHighwaysTollsClearClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleHighwaysTollsClearClick(activity, view);
   }
}
