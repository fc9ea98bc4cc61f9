/*
 * Reactive Action that, when run, calls the activity's static onFetchRideRun with the activity
 * captured at construction.
 */
package com.cyvono.rever.ui.planning;

import io.reactivex.functions.Action;

public final class LocationChooserLoadRideAction implements Action {
   public final LocationChooserActivity activity;

   public LocationChooserLoadRideAction(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      LocationChooserActivity.onFetchRideRun(activity);
   }
}
