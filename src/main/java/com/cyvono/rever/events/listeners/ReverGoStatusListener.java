/*
 * Callbacks for entering and leaving the ReverGo state.
 */
package com.cyvono.rever.events.listeners;

public interface ReverGoStatusListener {
    void onReverGoEnter();

    void onReverGoExit();
}
