package com.cyvono.rever.host;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReverBackend;

/**
 * Robolectric, the app's host here, with the stand-in backend (stubs/server) started once per JVM on 127.0.0.1 and
 * the app's backend address setting (system property rever.endpoint) pointed at it before the app starts.
 */
public class ReverTestRunner extends RobolectricTestRunner {
    private static ReverBackend backend;

    public ReverTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startBackend();
    }

    static synchronized void startBackend() {
        if (backend == null) {
            backend = ReverBackend.start(Integer.getInteger("backend.port", 0));
            System.setProperty("rever.endpoint", "http://127.0.0.1:" + backend.port());
        }
    }
}
