/*
 * RxJava action bound to one presenter; when run it calls the static refreshRideReaction with that
 * presenter.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Action;

public final class RideDetailsPresenterCompleteAction implements Action {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterCompleteAction(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void run() {
      RideDetailsPresenter.refreshRideReaction(this.presenter);
   }
}
