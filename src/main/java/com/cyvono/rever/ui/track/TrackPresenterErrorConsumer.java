/*
 * RxJava Consumer that forwards each accepted value with the wrapped Kotlin function to
 * TrackPresenter.invokeErrorCallback; apart from that target it matches
 * TrackPresenterAcceptConsumer.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterErrorConsumer implements Consumer {
   public final Function1 callback;

   public TrackPresenterErrorConsumer(Function1 callback) {
      this.callback = callback;
   }

   public final void accept(Object value) {
      TrackPresenter.invokeErrorCallback(this.callback, value);
   }
}
