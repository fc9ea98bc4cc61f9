/*
 * RxJava Action that keeps the view model it was built with and passes it, on every run, to the
 * static ParticipateViewModel.clearSearchLoadingForCalendar.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Action;

public final class ClearSearchLoadingForCalendarAction implements Action {
   public final ParticipateViewModel viewModel;

   public ClearSearchLoadingForCalendarAction(ParticipateViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      ParticipateViewModel.clearSearchLoadingForCalendar(this.viewModel);
   }
}
