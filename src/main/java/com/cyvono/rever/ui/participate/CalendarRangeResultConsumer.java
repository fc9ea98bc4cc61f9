/*
 * RxJava Consumer that stores a Kotlin Function1 and hands it, together with every value it
 * receives, to the static ParticipateViewModel.acceptCalendarRangeResult method.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CalendarRangeResultConsumer implements Consumer {
   public final Function1 handler;

   public CalendarRangeResultConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ParticipateViewModel.acceptCalendarRangeResult(this.handler, value);
   }
}
