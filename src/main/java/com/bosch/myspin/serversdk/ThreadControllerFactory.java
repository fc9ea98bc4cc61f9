package com.bosch.myspin.serversdk;

/**
 * Creates the worker threads of the virtual display capturing.
 */
final class ThreadControllerFactory {
    private ThreadControllerFactory() {
    }

    static ThreadController createVirtualDisplayReader() {
        return ReaderFactory.createVirtualDisplayReader();
    }
}
