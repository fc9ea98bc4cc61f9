/*
 * Defers the static ConnectedTrackPresenter.onDestroyTask until call(), holding no state of its
 * own.
 */
package com.cyvono.rever.ui.main_connected.track;

import java.util.concurrent.Callable;

public final class RidePointsCallable implements Callable {
    @Override
    public final Object call() {
        return ConnectedTrackPresenter.onDestroyTask();
    }
}
