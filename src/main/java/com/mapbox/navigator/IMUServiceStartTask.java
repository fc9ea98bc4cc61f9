/*
 * Captures an IMUServiceImpl and an int when built, and on run passes both to
 * IMUServiceImpl$start$1.runStart. The call can therefore be deferred as a Runnable with its
 * argument fixed at construction.
 */
package com.mapbox.navigator;

public final class IMUServiceStartTask implements Runnable {
    public final IMUServiceImpl service;
    public final int argument;

    public IMUServiceStartTask(IMUServiceImpl service, int argument) {
        this.service = service;
        this.argument = argument;
    }

    @Override
    public final void run() {
        IMUServiceImpl$start$1.runStart(this.service, this.argument);
    }
}
