/*
 * Reactive consumer that passes each received value, together with the stored Function1 handler,
 * to the activity's static invokeCallback.
 */
package com.cyvono.rever.ui.planning;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class LocationChooserRideLoadErrorConsumer implements Consumer {
   public final Function1 handler;

   public LocationChooserRideLoadErrorConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      LocationChooserActivity.invokeCallback(handler, value);
   }
}
