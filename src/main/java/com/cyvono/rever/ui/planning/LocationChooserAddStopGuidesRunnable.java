package com.cyvono.rever.ui.planning;

/**
 * run() calls bridgeOnAddStopClicked for the captured activity, with no view argument.
 */
public final class LocationChooserAddStopGuidesRunnable implements Runnable {
   public final LocationChooserActivity activity;

   public LocationChooserAddStopGuidesRunnable(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      LocationChooserActivity.bridgeOnAddStopClicked(activity);
   }
}
