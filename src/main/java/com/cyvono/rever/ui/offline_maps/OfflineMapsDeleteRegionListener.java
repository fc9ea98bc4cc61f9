/*
 * Forwards a dialog button click, with the activity and region list captured at construction, to
 * the static OfflineMapsActivity.onDeleteRegionClicked handler, passing the click index through
 * unchanged.
 */
package com.cyvono.rever.ui.offline_maps;

import android.content.DialogInterface;

import java.util.List;

public final class OfflineMapsDeleteRegionListener implements DialogInterface.OnClickListener {
    public final OfflineMapsActivity activity;
    public final List regions;

    public OfflineMapsDeleteRegionListener(OfflineMapsActivity activity, List regions) {
        this.activity = activity;
        this.regions = regions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OfflineMapsActivity.onDeleteRegionClicked(activity, regions, dialogInterface, which);
    }
}
