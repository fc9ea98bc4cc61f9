/*
 * A callback for when a service connection is made.
 */
package com.cyvono.rever.events.listeners;

public interface ServiceConnectionListener {
    void onServiceConnected();
}
