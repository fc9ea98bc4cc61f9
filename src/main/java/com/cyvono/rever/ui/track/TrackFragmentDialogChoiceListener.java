/*
 * Dialog click callback that passes the stored fragment, the DialogInterface and the which index
 * unchanged to TrackFragment.onDialogChoice.
 */
package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

public final class TrackFragmentDialogChoiceListener implements DialogInterface.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TrackFragment.onDialogChoice(fragment, dialog, which);
  }

  public TrackFragmentDialogChoiceListener(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
