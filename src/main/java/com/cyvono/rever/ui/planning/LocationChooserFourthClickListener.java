package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.onInitViews52 for the held
 * activity.
 */
public final class LocationChooserFourthClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserFourthClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.onInitViews52(activity, view);
   }
}
