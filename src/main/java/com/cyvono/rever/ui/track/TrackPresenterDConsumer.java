/*
 * RxJava Consumer that hands each value, uncast, along with the stored Kotlin Function1 to
 * TrackPresenter.dispatchToCallback.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterDConsumer implements Consumer {
  public final Function1 callback;

  @Override
  public final void accept(Object o) {
    TrackPresenter.dispatchToCallback(callback, o);
  }

  public TrackPresenterDConsumer(Function1 callback) {
    this.callback = callback;
  }
}
