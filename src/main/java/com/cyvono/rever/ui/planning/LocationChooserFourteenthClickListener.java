package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.onInitViewClick for the held
 * activity.
 */
public final class LocationChooserFourteenthClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserFourteenthClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.onInitViewClick(activity, view);
   }
}
