package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to LocationChooserActivity.handleFaqDismissClick for the held
 * activity.
 */
public final class LocationChooserFaqDismissClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserFaqDismissClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleFaqDismissClick(activity, view);
   }
}
