/*
 * RxJava action bound to one presenter; when run it forwards that presenter to the static
 * deleteRideFinish.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Action;

public final class RideDetailsPresenterStopAction implements Action {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterStopAction(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void run() {
      RideDetailsPresenter.deleteRideFinish(this.presenter);
   }
}
