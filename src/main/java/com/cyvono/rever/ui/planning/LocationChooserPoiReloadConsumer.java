package com.cyvono.rever.ui.planning;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer forwarding each value, with the Kotlin handler, to invokePoiReloadHandler unchanged.
 */
public final class LocationChooserPoiReloadConsumer implements Consumer {
   public final Function1 handler;

   public LocationChooserPoiReloadConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      LocationChooserActivity.invokePoiReloadHandler(handler, value);
   }
}
