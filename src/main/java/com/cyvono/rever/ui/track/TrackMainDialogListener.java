/*
 * Routes a dialog button click to TrackFragment.handleMainDialogClick, passing the MainActivity
 * and the fragment captured at construction, in that order, before the dialog and the which index
 * Android supplies.
 */
package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

import com.cyvono.rever.ui.main.MainActivity;

// Forwards a dialog button click to TrackFragment together with the main activity.
public final class TrackMainDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final TrackFragment fragment;

    public TrackMainDialogListener(MainActivity mainActivity, TrackFragment trackFragment) {
        this.activity = mainActivity;
        this.fragment = trackFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TrackFragment.handleMainDialogClick(this.activity, this.fragment, dialogInterface, which);
    }
}
