package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

import com.cyvono.rever.data.model.DiscoverPlace;

/**
 * Captures the place when the dialog is built, so a button press always acts on that same place.
 * The pressed button code (which) is passed on unchanged with the dialog.
 */
public final class DiscoveryWidgetDialogClickListener implements DialogInterface.OnClickListener {
    public final DiscoveryWidgetHelper helper;
    public final DiscoverPlace place;

    public DiscoveryWidgetDialogClickListener(DiscoveryWidgetHelper helper, DiscoverPlace place) {
        this.helper = helper;
        this.place = place;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DiscoveryWidgetHelper$14$1.onPlaceDialogClick(this.helper, this.place, dialogInterface, which);
    }
}
