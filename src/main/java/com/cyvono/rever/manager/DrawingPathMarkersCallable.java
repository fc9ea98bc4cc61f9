/*
 * Callable that defers DrawingPathHelper.buildMarkerDrawingObjects on the stored helper until call
 * runs, and returns its result unchanged.
 */
package com.cyvono.rever.manager;

import java.util.concurrent.Callable;

public final class DrawingPathMarkersCallable implements Callable {
    public final DrawingPathHelper helper;

    public DrawingPathMarkersCallable(final DrawingPathHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object call() {
        return DrawingPathHelper.buildMarkerDrawingObjects(this.helper);
    }
}
