package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

/**
 * Sends errors from removing a reaction to the presenter's deleteReactionFailed handler.
 */
public final class RideDetailsPresenterDeleteReactionFailedConsumer implements Consumer {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterDeleteReactionFailedConsumer(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object error) {
      RideDetailsPresenter.deleteReactionFailed(this.presenter, (Throwable)error);
   }
}
