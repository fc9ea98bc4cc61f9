package com.cyvono.rever.ui.ride_details;

import java.util.concurrent.Callable;

/**
 * Holds rideId from construction and loads the ride by its remote id when called.
 */
public final class RideDetailsPresenterRemoteRideCallable implements Callable {
   public final long rideId;

   public RideDetailsPresenterRemoteRideCallable(long rideId) {
      this.rideId = rideId;
   }

   @Override
   public Object call() {
      return RideDetailsPresenter.fetchRideByRemoteId(this.rideId);
   }
}
