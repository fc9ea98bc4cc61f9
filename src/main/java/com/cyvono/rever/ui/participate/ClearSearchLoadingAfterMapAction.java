/*
 * RxJava Action that holds a ParticipateViewModel and, each time run is called, forwards it to the
 * static ParticipateViewModel.clearSearchLoadingAfterMap method.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Action;

public final class ClearSearchLoadingAfterMapAction implements Action {
   public final ParticipateViewModel viewModel;

   public ClearSearchLoadingAfterMapAction(ParticipateViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      ParticipateViewModel.clearSearchLoadingAfterMap(this.viewModel);
   }
}
