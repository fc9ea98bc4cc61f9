/*
 * RxJava Consumer that keeps a Kotlin Function1 and hands it, along with each value it accepts, to
 * the static ParticipateViewModel.acceptSearchMoreListContent method.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SearchMoreListContentConsumer implements Consumer {
   public final Function1 handler;

   public SearchMoreListContentConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ParticipateViewModel.acceptSearchMoreListContent(this.handler, value);
   }
}
