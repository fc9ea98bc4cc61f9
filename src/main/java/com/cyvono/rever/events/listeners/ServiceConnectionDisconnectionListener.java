/*
 * Callbacks for when a service connects and when it disconnects.
 */
package com.cyvono.rever.events.listeners;

public interface ServiceConnectionDisconnectionListener {
    void onServiceConnected();
    void onServiceDisconnected();
}
