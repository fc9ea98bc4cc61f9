/*
 * Forwards each click on a recenter button to the onClick of the contract captured at
 * construction.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import android.view.View;

public final class RecenterButtonClickListener implements View.OnClickListener {
    public final RecenterButtonComponentContract contract;

    public RecenterButtonClickListener(RecenterButtonComponentContract recenterButtonComponentContract) {
        this.contract = recenterButtonComponentContract;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The view is passed through untouched; all handling lives in the contract.
        this.contract.onClick(it);
    }
}
