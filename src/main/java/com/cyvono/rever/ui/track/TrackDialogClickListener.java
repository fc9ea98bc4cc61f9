/*
 * Routes a dialog button click to TrackFragment.handleDialogClick with the captured fragment, the
 * dialog and the which index Android supplies, all unchanged.
 */
package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

// Forwards a dialog button click to TrackFragment.
public final class TrackDialogClickListener implements DialogInterface.OnClickListener {

    public final TrackFragment fragment;

    public TrackDialogClickListener(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TrackFragment.handleDialogClick(this.fragment, dialogInterface, which);
    }
}
