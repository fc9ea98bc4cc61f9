/*
 * RxJava Action for a finished deletion that passes the presenter captured at construction to the
 * static onDeleteComplete.
 */
package com.cyvono.rever.ui.gear.gear_details;

import io.reactivex.functions.Action;

// Completion callback forwarding to the presenter
public final class GearDetailsDeleteCompleteAction implements Action {
   public final GearDetailsPresenter presenter;

   public GearDetailsDeleteCompleteAction(GearDetailsPresenter presenter) {
      super();
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      GearDetailsPresenter.onDeleteComplete(this.presenter);
   }
}
