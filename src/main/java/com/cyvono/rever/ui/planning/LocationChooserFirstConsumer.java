package com.cyvono.rever.ui.planning;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer forwarding each value, with the Kotlin handler, to bridgeInitMap9 unchanged.
 */
public final class LocationChooserFirstConsumer implements Consumer {
   public final Function1 handler;

   public LocationChooserFirstConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      LocationChooserActivity.bridgeInitMap9(handler, value);
   }
}
