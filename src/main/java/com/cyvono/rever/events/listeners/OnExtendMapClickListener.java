/*
 * Declares two no-argument map click callbacks: onExtendMapClick and on3dMapClick.
 */
package com.cyvono.rever.events.listeners;

public interface OnExtendMapClickListener {
    public void onExtendMapClick();

    void on3dMapClick();
}
