/*
 * Dialog button listener that sends the dialog and which code of each press to
 * TrackFragment.onDialogConfirmed for the stored fragment; it filters nothing, so every button it
 * is attached to ends there.
 */
package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

// DialogInterface.OnClickListener: public void onClick(DialogInterface dialogInterface, int which)
public final class TrackFragmentDialogConsumer implements DialogInterface.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentDialogConsumer(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        TrackFragment.onDialogConfirmed(this.fragment, dialogInterface, which);
    }
}
