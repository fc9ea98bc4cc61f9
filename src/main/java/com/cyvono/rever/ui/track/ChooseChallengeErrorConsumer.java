/*
 * Hands an error from an RxJava stream to ChooseChallengeDialog.onFetchError with the stored
 * dialog; the value is cast to Throwable, so any other type throws ClassCastException.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

public final class ChooseChallengeErrorConsumer implements Consumer {
  public final ChooseChallengeDialog dialog;

  @Override
  public final void accept(Object it) {
    ChooseChallengeDialog.onFetchError(dialog, (Throwable) it);
  }

  public ChooseChallengeErrorConsumer(ChooseChallengeDialog dialog) {
    this.dialog = dialog;
  }
}
