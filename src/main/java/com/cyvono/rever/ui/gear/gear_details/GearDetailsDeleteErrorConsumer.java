/*
 * RxJava Consumer for a failed deletion that casts the received object to Throwable and passes it,
 * with the captured presenter, to the static onDeleteError.
 */
package com.cyvono.rever.ui.gear.gear_details;

import io.reactivex.functions.Consumer;

// Error callback forwarding to the presenter
public final class GearDetailsDeleteErrorConsumer implements Consumer {
   public final GearDetailsPresenter presenter;

   public GearDetailsDeleteErrorConsumer(GearDetailsPresenter presenter) {
      super();
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object throwable) {
      // The raw Consumer accepts any Object, so anything other than a Throwable fails here with
      // ClassCastException.
      GearDetailsPresenter.onDeleteError(this.presenter, (Throwable) throwable);
   }
}
