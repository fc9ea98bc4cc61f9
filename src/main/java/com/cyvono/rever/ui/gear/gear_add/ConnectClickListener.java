package com.cyvono.rever.ui.gear.gear_add;

import android.view.View;

/**
 * Forwards clicks on the connect button to ConnectedDevicePageFragment.handleConnectClick.
 */
public final class ConnectClickListener implements View.OnClickListener {
    public final ConnectedDevicePageFragment fragment;

    public ConnectClickListener(ConnectedDevicePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConnectedDevicePageFragment.handleConnectClick(this.fragment, view);
    }
}
