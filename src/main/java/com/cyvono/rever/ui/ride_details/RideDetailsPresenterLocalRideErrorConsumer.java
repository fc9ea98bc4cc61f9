package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

/**
 * Has no presenter. Only the ride id goes with the error to the static handler.
 */
public final class RideDetailsPresenterLocalRideErrorConsumer implements Consumer {
   public final long rideId;

   public RideDetailsPresenterLocalRideErrorConsumer(long rideId) {
      this.rideId = rideId;
   }

   @Override
   public void accept(Object error) {
      RideDetailsPresenter.fetchRideLocalError(this.rideId, (Throwable)error);
   }
}
