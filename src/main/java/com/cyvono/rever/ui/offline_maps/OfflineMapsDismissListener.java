/*
 * Passes a dialog click to the static OfflineMapsActivity.onRegionListDismiss handler and keeps no
 * state of its own.
 */
package com.cyvono.rever.ui.offline_maps;

import android.content.DialogInterface;

public final class OfflineMapsDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OfflineMapsActivity.onRegionListDismiss(dialogInterface, which);
    }
}
