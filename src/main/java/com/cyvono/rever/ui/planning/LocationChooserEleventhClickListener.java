package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.onInitViews35 for the held
 * activity.
 */
public final class LocationChooserEleventhClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserEleventhClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.onInitViews35(activity, view);
   }
}
