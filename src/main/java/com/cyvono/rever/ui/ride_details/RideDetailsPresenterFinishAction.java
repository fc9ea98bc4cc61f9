/*
 * RxJava action bound to one presenter; running it calls the static deleteRideRecord with that
 * presenter and nothing else.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Action;

public final class RideDetailsPresenterFinishAction implements Action {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterFinishAction(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void run() {
      RideDetailsPresenter.deleteRideRecord(this.presenter);
   }
}
