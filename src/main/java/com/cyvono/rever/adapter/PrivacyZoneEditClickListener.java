/*
 * Click listener for editing a privacy zone. It passes the row's holder, the PrivacyZone fixed at
 * construction and the clicked view to PrivacyZonesRVAdapter.ViewHolder.onEditClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.PrivacyZone;

public final class PrivacyZoneEditClickListener implements View.OnClickListener {
    public final PrivacyZonesRVAdapter.ViewHolder viewHolder;
    public final PrivacyZone privacyZone;

    public PrivacyZoneEditClickListener(PrivacyZonesRVAdapter.ViewHolder viewHolder, PrivacyZone privacyZone) {
        this.viewHolder = viewHolder;
        this.privacyZone = privacyZone;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacyZonesRVAdapter.ViewHolder.onEditClick(this.viewHolder, this.privacyZone, view);
    }
}
