/*
 * Routes a dialog button press to MapSettingsFragment.onImportAdventureDialogClick, passing the
 * captured fragment, the dialog and the button code i untouched, so the fragment decides what each
 * button does.
 */
package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

public final class MapSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final MapSettingsFragment fragment;

    public MapSettingsDialogClickListener(MapSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MapSettingsFragment.onImportAdventureDialogClick(this.fragment, dialogInterface, i);
    }
}
