/*
 * Casts each RxJava emission to List and passes it with the stored dialog to
 * ChooseChallengeDialog.onChallengesLoaded; a value of any other type fails the cast.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ChooseChallengeListConsumer implements Consumer {
  public final ChooseChallengeDialog dialog;

  @Override
  public final void accept(Object it) {
    ChooseChallengeDialog.onChallengesLoaded(dialog, (List) it);
  }

  public ChooseChallengeListConsumer(ChooseChallengeDialog dialog) {
    this.dialog = dialog;
  }
}
