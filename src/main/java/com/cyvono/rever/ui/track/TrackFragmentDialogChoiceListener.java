package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

/**
 * Dialog button handler. The which argument goes unchanged to onDialogChoice.
 */
public final class TrackFragmentDialogClickListenerH implements DialogInterface.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TrackFragment.onDialogChoice(fragment, dialog, which);
  }

  public TrackFragmentDialogClickListenerH(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
