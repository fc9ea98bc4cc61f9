/*
 * Callable holding only a ride id; each call returns the result of the static fetchRideByLocalId
 * for that id.
 */
package com.cyvono.rever.ui.ride_details;

import java.util.concurrent.Callable;

public final class RideDetailsPresenterRideCallable implements Callable {
   public final long rideId;

   public RideDetailsPresenterRideCallable(long rideId) {
      this.rideId = rideId;
   }

   @Override
   public Object call() {
      return RideDetailsPresenter.fetchRideByLocalId(this.rideId);
   }
}
