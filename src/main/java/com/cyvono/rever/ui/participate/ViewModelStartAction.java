package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Action;

/**
 * Rx Action that takes no arguments and calls only clearSearchLoadingOnMap on the held view model.
 */
public final class ViewModelStartAction implements Action {
   public final ParticipateViewModel viewModel;

   public ViewModelStartAction(ParticipateViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      ParticipateViewModel.clearSearchLoadingOnMap(this.viewModel);
   }
}
