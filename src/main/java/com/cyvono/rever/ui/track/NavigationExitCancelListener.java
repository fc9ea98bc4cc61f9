package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

// Forwards the other exit dialog button click.
public final class NavigationExitCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Holds no fragment, so this handler receives only the dialog and index.
        NavigationExitPrompt.onExitCancelled(dialogInterface, which);
    }
}
