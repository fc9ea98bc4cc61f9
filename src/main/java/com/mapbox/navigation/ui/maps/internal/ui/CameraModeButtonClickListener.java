/*
 * Forwards each click on a camera mode button to the onClick of the contract captured at
 * construction.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import android.view.View;

public final class CameraModeButtonClickListener implements View.OnClickListener {
    public final CameraModeButtonComponentContract contract;

    public CameraModeButtonClickListener(CameraModeButtonComponentContract cameraModeButtonComponentContract) {
        this.contract = cameraModeButtonComponentContract;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The clicked view goes through unchanged, with no check before delegating.
        this.contract.onClick(it);
    }
}
