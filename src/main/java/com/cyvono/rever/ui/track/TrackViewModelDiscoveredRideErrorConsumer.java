/*
 * RxJava Consumer that passes each received error value, uncast, together with the Kotlin
 * Function1 stored at construction to TrackViewModel.invokeCallback.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackViewModelDiscoveredRideErrorConsumer implements Consumer {
  public final Function1 callback;

  @Override
  public final void accept(Object error) {
    TrackViewModel.invokeCallback(callback, error);
  }

  public TrackViewModelDiscoveredRideErrorConsumer(Function1 callback) {
    this.callback = callback;
  }
}
