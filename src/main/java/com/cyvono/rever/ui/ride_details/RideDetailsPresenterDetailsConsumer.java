/*
 * RxJava consumer bound to one presenter that casts each emitted item to RideDetails and passes
 * it, with the presenter, to the static getRideRequestDetails.
 */
package com.cyvono.rever.ui.ride_details;

import com.cyvono.rever.data.model.RideDetails;

import io.reactivex.functions.Consumer;

public final class RideDetailsPresenterDetailsConsumer implements Consumer {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterDetailsConsumer(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object details) {
      RideDetailsPresenter.getRideRequestDetails(this.presenter, (RideDetails)details);
   }
}
