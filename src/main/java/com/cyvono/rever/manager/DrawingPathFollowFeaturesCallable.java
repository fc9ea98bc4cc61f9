package com.cyvono.rever.manager;

import java.util.concurrent.Callable;

/**
 * Callable whose result is whatever DrawingPathHelper.buildFollowFeatures returns for the captured helper.
 */
public final class DrawingPathFollowFeaturesCallable implements Callable {
    public final DrawingPathHelper helper;

    public DrawingPathFollowFeaturesCallable(DrawingPathHelper drawingPathHelper) {
        this.helper = drawingPathHelper;
    }

    @Override
    public final Object call() {
        return DrawingPathHelper.buildFollowFeatures(this.helper);
    }
}
