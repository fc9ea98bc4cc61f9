/*
 * Stateless Callable that returns Surface.getAll() each time it is invoked.
 */
package com.cyvono.rever.ui.save_ride;

public final class SurfaceListCallable implements java.util.concurrent.Callable {
    @Override
    public final Object call() {
        return com.cyvono.rever.data.model.Surface.getAll();
    }
}
