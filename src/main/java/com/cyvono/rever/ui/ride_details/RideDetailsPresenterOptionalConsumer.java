/*
 * RxJava consumer that casts each emitted item to a raw java.util.Optional and passes it, with its
 * presenter, to the static fetchRideLoaded.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

import java.util.Optional;

public final class RideDetailsPresenterOptionalConsumer implements Consumer {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterOptionalConsumer(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object ride) {
      RideDetailsPresenter.fetchRideLoaded(this.presenter, (Optional)ride);
   }
}
