/*
 * RxJava Consumer that keeps a Kotlin Function1 and passes it, along with each value it accepts,
 * to the static ParticipateViewModel.acceptFeaturedContent.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FeaturedContentConsumer implements Consumer {
   public final Function1 handler;

   public FeaturedContentConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ParticipateViewModel.acceptFeaturedContent(this.handler, value);
   }
}
