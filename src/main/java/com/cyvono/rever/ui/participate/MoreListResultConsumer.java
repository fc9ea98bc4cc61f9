/*
 * RxJava Consumer that stores a Kotlin Function1 and forwards it, with each value it is given, to
 * the static ParticipateViewModel.acceptMoreListResult method.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MoreListResultConsumer implements Consumer {
   public final Function1 handler;

   public MoreListResultConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ParticipateViewModel.acceptMoreListResult(this.handler, value);
   }
}
