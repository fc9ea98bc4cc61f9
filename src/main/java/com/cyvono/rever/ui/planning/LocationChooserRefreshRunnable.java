package com.cyvono.rever.ui.planning;

/**
 * Runnable wrapper; calling run() invokes handleMapFocusDelayed for the held activity.
 */
public final class LocationChooserRefreshRunnable implements Runnable {
   public final LocationChooserActivity activity;

   public LocationChooserRefreshRunnable(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      LocationChooserActivity.handleMapFocusDelayed(activity);
   }
}
