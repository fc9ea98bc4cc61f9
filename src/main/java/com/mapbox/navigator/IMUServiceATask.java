/*
 * Wraps an IMUServiceImpl in a Runnable whose run passes it to the static
 * IMUServiceImpl.runScheduledTask, so that call can be handed to anything accepting a Runnable.
 */
package com.mapbox.navigator;

public final class IMUServiceATask implements Runnable {
    public final IMUServiceImpl service;

    public IMUServiceATask(IMUServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        IMUServiceImpl.runScheduledTask(this.service);
    }
}
