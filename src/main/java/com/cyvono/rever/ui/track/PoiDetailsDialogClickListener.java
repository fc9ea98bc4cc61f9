package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

/**
 * Forwards the dialog and the button code (which) untouched, so the fragment decides how the Dyrt link
 * choice is handled.
 */
public final class PoiDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final PoiDetailsFragment fragment;

    public PoiDetailsDialogClickListener(PoiDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PoiDetailsFragment.onDyrtLinkDialogClick(this.fragment, dialogInterface, which);
    }
}
