/*
 * RxJava Consumer storing a Kotlin Function1; unlike the view model consumers, it forwards the
 * handler and each value to ParticipateFragment.invokeFunction.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FragmentStatusConsumer implements Consumer {
   public final Function1 handler;

   public FragmentStatusConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ParticipateFragment.invokeFunction(this.handler, value);
   }
}
