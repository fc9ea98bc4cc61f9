/*
 * View click listener that forwards the clicked view and the captured activity to
 * OfflineRegionsActivity.onNavigateBack.
 */
package com.cyvono.rever.ui.offline_maps;

import android.view.View;

public final class RegionsViewClickListener implements View.OnClickListener {
    public final OfflineRegionsActivity activity;

    public RegionsViewClickListener(OfflineRegionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OfflineRegionsActivity.onNavigateBack(activity, view);
    }
}
