/*
 * RxJava action bound to one presenter; when run it forwards that presenter to the static
 * deleteRideRecordAsync.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Action;

public final class RideDetailsPresenterSyncAction implements Action {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterSyncAction(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void run() {
      RideDetailsPresenter.deleteRideRecordAsync(this.presenter);
   }
}
