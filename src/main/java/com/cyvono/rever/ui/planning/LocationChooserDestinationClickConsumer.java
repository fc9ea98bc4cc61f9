package com.cyvono.rever.ui.planning;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Each emitted value goes, with the stored Kotlin handler, to invokeDestinationClickHandler unchanged.
 */
public final class LocationChooserDestinationClickConsumer implements Consumer {
   public final Function1 handler;

   public LocationChooserDestinationClickConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      LocationChooserActivity.invokeDestinationClickHandler(handler, value);
   }
}
