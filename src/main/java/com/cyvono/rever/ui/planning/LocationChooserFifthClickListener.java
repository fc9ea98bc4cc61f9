package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.bridgeInitViews33 for the held
 * activity.
 */
public final class LocationChooserFifthClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserFifthClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.bridgeInitViews33(activity, view);
   }
}
