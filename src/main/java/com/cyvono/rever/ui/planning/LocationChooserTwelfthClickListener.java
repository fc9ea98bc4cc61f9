package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.forwardViewClick36 for the held
 * activity.
 */
public final class LocationChooserTwelfthClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserTwelfthClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.forwardViewClick36(activity, view);
   }
}
