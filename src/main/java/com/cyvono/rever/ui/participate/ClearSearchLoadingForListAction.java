/*
 * RxJava Action whose run call only forwards its stored ParticipateViewModel to the static
 * ParticipateViewModel.clearSearchLoadingForList method, with no other effect.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Action;

public final class ClearSearchLoadingForListAction implements Action {
   public final ParticipateViewModel viewModel;

   public ClearSearchLoadingForListAction(ParticipateViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      ParticipateViewModel.clearSearchLoadingForList(this.viewModel);
   }
}
