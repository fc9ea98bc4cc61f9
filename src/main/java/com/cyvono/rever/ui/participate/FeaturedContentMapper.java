/*
 * RxJava mapping Function: apply returns whatever the static
 * ParticipateViewModel.applyFeaturedContent yields for the stored Function1 and the incoming
 * value, unlike the sibling Consumers.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FeaturedContentMapper implements Function {
   public final Function1 handler;

   public FeaturedContentMapper(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final Object apply(Object value) {
      return ParticipateViewModel.applyFeaturedContent(this.handler, value);
   }
}
