/*
 * Wraps an IMUServiceImpl in a Runnable whose run passes it to the static
 * IMUServiceImpl.runPostedTask, so that call can be handed to anything accepting a Runnable.
 */
package com.mapbox.navigator;

public final class IMUServiceBTask implements Runnable {
    public final IMUServiceImpl service;

    public IMUServiceBTask(IMUServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        IMUServiceImpl.runPostedTask(this.service);
    }
}
