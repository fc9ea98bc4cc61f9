/*
 * RxJava Consumer storing a Kotlin Function1 that it passes, with every accepted value, to the
 * static ParticipateViewModel.acceptSearchMapEvents method for handling.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SearchMapEventsConsumer implements Consumer {
   public final Function1 handler;

   public SearchMapEventsConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ParticipateViewModel.acceptSearchMapEvents(this.handler, value);
   }
}
