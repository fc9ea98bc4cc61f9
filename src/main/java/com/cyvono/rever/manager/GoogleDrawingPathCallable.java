/*
 * Callable that returns GoogleDrawingPathManager.callPath for the captured manager and int when
 * called.
 */
package com.cyvono.rever.manager;

import java.util.concurrent.Callable;

public final class GoogleDrawingPathCallable implements Callable {
    public final GoogleDrawingPathManager manager;
    /**
     * Both fields are fixed at construction, so every call passes the same manager and number.
     */
    public final int value;

    public GoogleDrawingPathCallable(GoogleDrawingPathManager googleDrawingPathManager, int i) {
        this.manager = googleDrawingPathManager;
        this.value = i;
    }

    @Override
    public final Object call() {
        return GoogleDrawingPathManager.callPath(this.manager, this.value);
    }
}
