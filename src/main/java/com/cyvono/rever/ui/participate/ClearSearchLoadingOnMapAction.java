/*
 * RxJava Action holding a ParticipateViewModel; each run passes that instance to the static
 * ParticipateViewModel.clearSearchLoadingOnMap method and does nothing else.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Action;

public final class ClearSearchLoadingOnMapAction implements Action {
   public final ParticipateViewModel viewModel;

   public ClearSearchLoadingOnMapAction(ParticipateViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      ParticipateViewModel.clearSearchLoadingOnMap(this.viewModel);
   }
}
