/*
 * Relays each click to ChooseChallengeDialog.onCancelClicked, passing along the dialog captured at
 * construction and the view that was clicked.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class ChooseChallengeCancelClickListener implements View.OnClickListener {
  public final ChooseChallengeDialog dialog;

  @Override
  public final void onClick(View v) {
    ChooseChallengeDialog.onCancelClicked(dialog, v);
  }

  public ChooseChallengeCancelClickListener(ChooseChallengeDialog dialog) {
    this.dialog = dialog;
  }
}
