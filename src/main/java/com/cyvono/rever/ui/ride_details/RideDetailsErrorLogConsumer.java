/*
 * Stateless RxJava consumer that casts each received error to Throwable and hands it to
 * RideDetailsPresenter.weatherError.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

public final class RideDetailsErrorLogConsumer implements Consumer {
   public RideDetailsErrorLogConsumer() {
   }

   @Override
   public void accept(Object error) {
      RideDetailsPresenter.weatherError((Throwable)error);
   }
}
