/*
 * Runnable that, when run, hands its stored CalraRelServiceManager to the static
 * CalraRelServiceManager.disconnectManager.
 */
package com.cyvono.rever.manager;

public final class CalraRelRunnable implements Runnable {
    public final CalraRelServiceManager manager;

    public CalraRelRunnable(final CalraRelServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        CalraRelServiceManager.disconnectManager(this.manager);
    }
}
