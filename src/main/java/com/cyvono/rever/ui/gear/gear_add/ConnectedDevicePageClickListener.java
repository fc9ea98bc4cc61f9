/*
 * Click listener that passes each click, with the ConnectedDevicePageFragment it was built with,
 * to the static ConnectedDevicePageFragment.onConnectClick.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.view.View;

public final class ConnectedDevicePageClickListener implements View.OnClickListener {
    public final ConnectedDevicePageFragment fragment;

    public ConnectedDevicePageClickListener(ConnectedDevicePageFragment connectedDevicePageFragment) {
        this.fragment = connectedDevicePageFragment;
    }

    @Override
    public final void onClick(View view) {
        ConnectedDevicePageFragment.onConnectClick(this.fragment, view);
    }
}
