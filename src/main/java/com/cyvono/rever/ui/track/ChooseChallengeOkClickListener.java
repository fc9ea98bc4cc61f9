package com.cyvono.rever.ui.track;

import android.view.View;

/**
 * OK button handler. It delegates to onOkClicked and passes the clicked view along.
 */
public final class ChooseChallengeClickListenerG implements View.OnClickListener {
  public final ChooseChallengeDialog dialog;

  @Override
  public final void onClick(View v) {
    ChooseChallengeDialog.onOkClicked(dialog, v);
  }

  public ChooseChallengeClickListenerG(ChooseChallengeDialog dialog) {
    this.dialog = dialog;
  }
}
