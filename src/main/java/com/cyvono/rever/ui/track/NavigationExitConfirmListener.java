package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

// Forwards an exit dialog button click together with the fragment.
public final class NavigationExitConfirmListener implements DialogInterface.OnClickListener {

    public final NavigationFragment fragment;

    public NavigationExitConfirmListener(NavigationFragment navigationFragment) {
        this.fragment = navigationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Routes to NavigationExitPrompt.onExitConfirmed with the fragment; the second exit listener
        // calls it without one.
        NavigationExitPrompt.onExitConfirmed(this.fragment, dialogInterface, which);
    }
}
