/*
 * Forwards each click to ChooseChallengeDialog.onOkClicked together with the dialog given to the
 * constructor and the clicked view.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class ChooseChallengeOkClickListener implements View.OnClickListener {
  public final ChooseChallengeDialog dialog;

  @Override
  public final void onClick(View v) {
    ChooseChallengeDialog.onOkClicked(dialog, v);
  }

  public ChooseChallengeOkClickListener(ChooseChallengeDialog dialog) {
    this.dialog = dialog;
  }
}
