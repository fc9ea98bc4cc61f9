/*
 * RxJava consumer that casts each received item to Throwable and passes it, with its presenter, to
 * the static deleteRideError.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

public final class RideDetailsPresenterStatusConsumer implements Consumer {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterStatusConsumer(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object error) {
      RideDetailsPresenter.deleteRideError(this.presenter, (Throwable)error);
   }
}
