package com.cyvono.rever.ui.planning;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Each emitted value goes, with the stored Kotlin handler, to forwardCallbackInvoke46 unchanged.
 */
public final class LocationChooserSecondConsumer implements Consumer {
   public final Function1 handler;

   public LocationChooserSecondConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      LocationChooserActivity.forwardCallbackInvoke46(handler, value);
   }
}
