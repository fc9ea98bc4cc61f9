/*
 * Forwards a dialog button click, with the activity and region list captured at construction, to
 * the static OfflineMapsActivity.onNavigateToRegionClicked handler, passing the dialog and click
 * index through unchanged.
 */
package com.cyvono.rever.ui.offline_maps;

import android.content.DialogInterface;

import java.util.List;

public final class OfflineMapsNavigateToRegionListener implements DialogInterface.OnClickListener {
    public final OfflineMapsActivity activity;
    public final List regions;

    public OfflineMapsNavigateToRegionListener(OfflineMapsActivity activity, List regions) {
        this.activity = activity;
        this.regions = regions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OfflineMapsActivity.onNavigateToRegionClicked(activity, regions, dialogInterface, which);
    }
}
