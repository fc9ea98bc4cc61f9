/*
 * Dialog button listener that passes the dialog and the which code of each press to
 * TrackFragment.onDialogClicked for the stored fragment; it does not check which, so every button
 * it is set on reaches that method.
 */
package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

// DialogInterface.OnClickListener: public void onClick(DialogInterface dialogInterface, int which)
public final class TrackFragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentDialogClickListener(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        TrackFragment.onDialogClicked(this.fragment, dialogInterface, which);
    }
}
