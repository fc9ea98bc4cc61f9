/*
 * Dialog click callback that passes the stored fragment, the DialogInterface and the which index
 * unchanged to TrackFragment.onDialogClick.
 */
package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

public final class TrackFragmentDialogClickListenerD implements DialogInterface.OnClickListener {
  public final TrackFragment fragment;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TrackFragment.onDialogClick(fragment, dialog, which);
  }

  public TrackFragmentDialogClickListenerD(TrackFragment fragment) {
    this.fragment = fragment;
  }
}
