/*
 * Routes a dialog button click to TrackFragment.handleSecondDialogClick with the captured
 * fragment, the dialog and the which index Android supplies, all unchanged.
 */
package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

// Forwards a dialog button click to TrackFragment.
public final class TrackSecondDialogClickListener implements DialogInterface.OnClickListener {

    public final TrackFragment fragment;

    public TrackSecondDialogClickListener(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TrackFragment.handleSecondDialogClick(this.fragment, dialogInterface, which);
    }
}
