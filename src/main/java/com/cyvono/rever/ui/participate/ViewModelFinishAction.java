package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Action;

/**
 * Rx Action that takes no arguments and calls only clearSearchLoadingForMap on the held view
 * model.
 */
public final class ViewModelFinishAction implements Action {
   public final ParticipateViewModel viewModel;

   public ViewModelFinishAction(ParticipateViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      ParticipateViewModel.clearSearchLoadingForMap(this.viewModel);
   }
}
