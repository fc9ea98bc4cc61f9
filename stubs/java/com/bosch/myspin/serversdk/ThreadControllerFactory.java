// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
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
