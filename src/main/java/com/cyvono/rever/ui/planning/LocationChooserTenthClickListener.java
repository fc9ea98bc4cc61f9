package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.onInitViews21 for the held
 * activity.
 */
public final class LocationChooserTenthClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserTenthClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.onInitViews21(activity, view);
   }
}
