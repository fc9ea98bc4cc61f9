package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleTollsFerriesClearClick for the held
 * activity.
 */
public final class LocationChooserTollsFerriesClearClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserTollsFerriesClearClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleTollsFerriesClearClick(activity, view);
   }
}
