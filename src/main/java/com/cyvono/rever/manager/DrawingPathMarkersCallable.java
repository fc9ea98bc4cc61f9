package com.cyvono.rever.manager;

import java.util.concurrent.Callable;

/**
 * buildMarkerDrawingObjects runs only inside call(), on whichever thread invokes it.
 */
public final class DrawingPathCallable3 implements Callable {
    public final DrawingPathHelper helper;

    public DrawingPathCallable3(final DrawingPathHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object call() {
        return DrawingPathHelper.buildMarkerDrawingObjects(this.helper);
    }
}
