package com.cyvono.rever.ui.planning;

import io.reactivex.functions.Action;

/**
 * RxJava Action carrying no value; run() only calls runFetchRide on the activity.
 */
public final class LocationChooserSecondAction implements Action {
   public final LocationChooserActivity activity;

   public LocationChooserSecondAction(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      LocationChooserActivity.runFetchRide(activity);
   }
}
