/*
 * Declares one no-argument callback, onInstantiateAllPages, for implementers to receive.
 */
package com.cyvono.rever.events.listeners;

public interface OnInstantiateAllPagesListener {
    void onInstantiateAllPages();
}
