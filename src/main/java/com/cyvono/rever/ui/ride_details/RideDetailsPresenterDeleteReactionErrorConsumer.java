package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

/**
 * Sends reaction removal errors to the presenter's deleteReactionError handler.
 */
public final class RideDetailsPresenterDeleteReactionErrorConsumer implements Consumer {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterDeleteReactionErrorConsumer(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object error) {
      RideDetailsPresenter.deleteReactionError(this.presenter, (Throwable)error);
   }
}
