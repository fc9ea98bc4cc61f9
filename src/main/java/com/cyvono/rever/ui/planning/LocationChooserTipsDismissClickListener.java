package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleTipsDismissClick for the held
 * activity.
 */
public final class LocationChooserTipsDismissClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserTipsDismissClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleTipsDismissClick(activity, view);
   }
}
