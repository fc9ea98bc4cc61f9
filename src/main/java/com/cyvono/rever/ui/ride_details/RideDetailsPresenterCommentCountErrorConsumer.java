package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

/**
 * Sends comment count load errors to the presenter's commentCountError handler.
 */
public final class RideDetailsPresenterCommentCountErrorConsumer implements Consumer {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterCommentCountErrorConsumer(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object error) {
      RideDetailsPresenter.commentCountError(this.presenter, (Throwable)error);
   }
}
