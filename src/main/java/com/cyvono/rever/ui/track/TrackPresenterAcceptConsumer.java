/*
 * RxJava Consumer that passes each accepted value, together with the wrapped Kotlin function, to
 * TrackPresenter.invokeAcceptCallback, so a Kotlin lambda can be used where a Consumer is
 * required.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterAcceptConsumer implements Consumer {
   public final Function1 callback;

   public TrackPresenterAcceptConsumer(Function1 callback) {
      this.callback = callback;
   }

   public final void accept(Object value) {
      TrackPresenter.invokeAcceptCallback(this.callback, value);
   }
}
