package com.cyvono.rever.ui.planning;

import io.reactivex.functions.Action;

/**
 * RxJava Action carrying no value; run() only calls onFetchRideRun on the activity.
 */
public final class LocationChooserFirstAction implements Action {
   public final LocationChooserActivity activity;

   public LocationChooserFirstAction(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      LocationChooserActivity.onFetchRideRun(activity);
   }
}
