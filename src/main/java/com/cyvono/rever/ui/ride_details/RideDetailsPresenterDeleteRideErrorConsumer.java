package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

/**
 * Routes a failed local ride deletion to the presenter's deleteRideDbError handler.
 */
public final class RideDetailsPresenterDeleteRideErrorConsumer implements Consumer {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterDeleteRideErrorConsumer(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object error) {
      RideDetailsPresenter.deleteRideDbError(this.presenter, (Throwable)error);
   }
}
