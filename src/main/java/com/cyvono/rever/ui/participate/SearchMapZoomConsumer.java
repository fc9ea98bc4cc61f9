/*
 * RxJava Consumer that holds a Kotlin Function1 and forwards it, together with each received
 * value, to the static ParticipateViewModel.acceptSearchMapZoom method.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SearchMapZoomConsumer implements Consumer {
   public final Function1 handler;

   public SearchMapZoomConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ParticipateViewModel.acceptSearchMapZoom(this.handler, value);
   }
}
