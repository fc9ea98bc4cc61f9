/*
 * Callable that returns the result of DrawingPathHelper.buildTrackingFeatures for the stored
 * helper, so that work runs only when something executes call.
 */
package com.cyvono.rever.manager;

import java.util.concurrent.Callable;

public final class DrawingPathCallable implements Callable {
    public final DrawingPathHelper helper;

    public DrawingPathCallable(DrawingPathHelper drawingPathHelper) {
        this.helper = drawingPathHelper;
    }

    @Override
    public final Object call() {
        return DrawingPathHelper.buildTrackingFeatures(this.helper);
    }
}
