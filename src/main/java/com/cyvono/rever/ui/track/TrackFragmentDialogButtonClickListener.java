/*
 * Dialog button callback that passes the stored fragment, the DialogInterface and the which index
 * unchanged to TrackFragment.onDialogButtonClick.
 */
package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

public final class TrackFragmentDialogButtonClickListener implements DialogInterface.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TrackFragment.onDialogButtonClick(fragment, dialog, which);
  }

  public TrackFragmentDialogButtonClickListener(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
