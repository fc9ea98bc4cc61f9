/*
 * RxJava Action with no logic of its own: run passes the view model given at construction to the
 * static ParticipateViewModel.clearLoadingForFeatured.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Action;

public final class ClearLoadingForFeaturedAction implements Action {
   public final ParticipateViewModel viewModel;

   public ClearLoadingForFeaturedAction(ParticipateViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      ParticipateViewModel.clearLoadingForFeatured(this.viewModel);
   }
}
