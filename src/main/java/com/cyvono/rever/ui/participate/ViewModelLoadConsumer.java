package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that passes the handler and the emitted value unchanged to
 * acceptCalendarRangeResult.
 */
public final class ViewModelLoadConsumer implements Consumer {
   public final Function1 handler;

   public ViewModelLoadConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ParticipateViewModel.acceptCalendarRangeResult(this.handler, value);
   }
}
