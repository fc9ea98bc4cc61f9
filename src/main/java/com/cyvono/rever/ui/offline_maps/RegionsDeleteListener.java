/*
 * Dialog click listener bound to one tile region: on a click it forwards the activity, that
 * region, the dialog and the button index to OfflineRegionsActivity.confirmRegionDelete.
 */
package com.cyvono.rever.ui.offline_maps;

import android.content.DialogInterface;

import com.mapbox.common.TileRegion;

public final class RegionsDeleteListener implements DialogInterface.OnClickListener {
    public final OfflineRegionsActivity activity;
    public final TileRegion tileRegion;

    public RegionsDeleteListener(OfflineRegionsActivity activity, TileRegion tileRegion) {
        this.activity = activity;
        this.tileRegion = tileRegion;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OfflineRegionsActivity.confirmRegionDelete(activity, tileRegion, dialogInterface, which);
    }
}
