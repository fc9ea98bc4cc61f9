package com.cyvono.rever.ui.planning;

/**
 * Takes no arguments; run() only calls bridgeSetLocationIndex with the captured activity.
 */
public final class LocationChooserFirstRunnable implements Runnable {
   public final LocationChooserActivity activity;

   public LocationChooserFirstRunnable(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      LocationChooserActivity.bridgeSetLocationIndex(activity);
   }
}
