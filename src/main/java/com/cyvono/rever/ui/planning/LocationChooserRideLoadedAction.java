/*
 * Reactive Action that, when run, calls the activity's static runFetchRide for the activity
 * captured at construction.
 */
package com.cyvono.rever.ui.planning;

import io.reactivex.functions.Action;

public final class LocationChooserRideLoadedAction implements Action {
   public final LocationChooserActivity activity;

   public LocationChooserRideLoadedAction(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      LocationChooserActivity.runFetchRide(activity);
   }
}
