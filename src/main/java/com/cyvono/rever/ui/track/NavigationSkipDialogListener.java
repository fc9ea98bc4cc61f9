package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

// Forwards a skip dialog button click together with the fragment.
public final class NavigationSkipDialogListener implements DialogInterface.OnClickListener {

    public final NavigationFragment fragment;

    public NavigationSkipDialogListener(NavigationFragment navigationFragment) {
        this.fragment = navigationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Routes to NavigationSkipPrompt.onSkipConfirmed with the fragment, then the dialog and
        // Android's button or item index.
        NavigationSkipPrompt.onSkipConfirmed(this.fragment, dialogInterface, which);
    }
}
