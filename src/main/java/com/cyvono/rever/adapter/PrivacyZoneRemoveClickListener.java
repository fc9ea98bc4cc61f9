/*
 * Click listener for removing a privacy zone. It forwards the holder, the captured PrivacyZone and
 * the clicked view to PrivacyZonesRVAdapter.ViewHolder.onRemoveClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.PrivacyZone;

public final class PrivacyZoneRemoveClickListener implements View.OnClickListener {
    public final PrivacyZonesRVAdapter.ViewHolder viewHolder;
    public final PrivacyZone privacyZone;

    public PrivacyZoneRemoveClickListener(PrivacyZonesRVAdapter.ViewHolder viewHolder, PrivacyZone privacyZone) {
        this.viewHolder = viewHolder;
        this.privacyZone = privacyZone;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds the same captured pair as the edit listener; which class is attached decides edit
        // versus remove.
        PrivacyZonesRVAdapter.ViewHolder.onRemoveClick(this.viewHolder, this.privacyZone, view);
    }
}
