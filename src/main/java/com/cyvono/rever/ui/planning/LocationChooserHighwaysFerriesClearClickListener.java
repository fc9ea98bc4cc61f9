package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleHighwaysFerriesClearClick for the held
 * activity.
 */
public final class LocationChooserHighwaysFerriesClearClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserHighwaysFerriesClearClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleHighwaysFerriesClearClick(activity, view);
   }
}
