/*
 * Passes a dialog list click to the static OfflineMapsActivity.ignoreRegionListClick handler and
 * keeps no state of its own.
 */
package com.cyvono.rever.ui.offline_maps;

import android.content.DialogInterface;

public final class OfflineMapsRegionChoiceListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OfflineMapsActivity.ignoreRegionListClick(dialogInterface, which);
    }
}
