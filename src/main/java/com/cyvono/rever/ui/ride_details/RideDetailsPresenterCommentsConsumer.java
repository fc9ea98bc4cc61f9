/*
 * RxJava consumer bound to one presenter: casts each emitted item to a CommentsCollection and
 * forwards it, with the presenter, to the static commentCountLoaded.
 */
package com.cyvono.rever.ui.ride_details;

import com.cyvono.rever.data.model.CommentsCollection;

import io.reactivex.functions.Consumer;

public final class RideDetailsPresenterCommentsConsumer implements Consumer {
   public final RideDetailsPresenter presenter;

   public RideDetailsPresenterCommentsConsumer(RideDetailsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object comments) {
      RideDetailsPresenter.commentCountLoaded(this.presenter, (CommentsCollection)comments);
   }
}
