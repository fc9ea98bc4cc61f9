package com.cyvono.rever.ui.planning;

/**
 * run() calls bridgeOnAddStopClicked58 for the captured activity, with no view argument.
 */
public final class LocationChooserSecondRunnable implements Runnable {
   public final LocationChooserActivity activity;

   public LocationChooserSecondRunnable(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      LocationChooserActivity.bridgeOnAddStopClicked58(activity);
   }
}
