/*
 * Runnable that calls the static bridgeSetLocationIndex for the activity captured at construction
 * each time it runs.
 */
package com.cyvono.rever.ui.planning;

public final class LocationChooserLocationGuidesRunnable implements Runnable {
   public final LocationChooserActivity activity;

   public LocationChooserLocationGuidesRunnable(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      LocationChooserActivity.bridgeSetLocationIndex(activity);
   }
}
