/*
 * RxJava Action that keeps one ParticipateViewModel and hands it to the static
 * ParticipateViewModel.clearSearchLoadingForMap method each time run is invoked.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Action;

public final class ClearSearchLoadingForMapAction implements Action {
   public final ParticipateViewModel viewModel;

   public ClearSearchLoadingForMapAction(ParticipateViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      ParticipateViewModel.clearSearchLoadingForMap(this.viewModel);
   }
}
