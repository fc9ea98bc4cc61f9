/*
 * RxJava action bound to one presenter; when run it forwards that presenter to the static
 * deleteRideStart.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Action;

public final class RideDetailsPresenterRefreshAction implements Action {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterRefreshAction(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void run() {
      RideDetailsPresenter.deleteRideStart(this.presenter);
   }
}
