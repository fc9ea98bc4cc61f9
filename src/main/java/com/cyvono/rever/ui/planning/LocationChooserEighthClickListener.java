package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.onInitViews56 for the held
 * activity.
 */
public final class LocationChooserEighthClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserEighthClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.onInitViews56(activity, view);
   }
}
