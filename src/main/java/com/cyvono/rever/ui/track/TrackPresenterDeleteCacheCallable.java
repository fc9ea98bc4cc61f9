/*
 * Stateless Callable whose result is whatever TrackPresenter.deleteOnlineMapsCache returns when
 * called.
 */
package com.cyvono.rever.ui.track;

import java.util.concurrent.Callable;

public final class TrackPresenterDeleteCacheCallable implements Callable {
    @Override
    public final Object call() {
        return TrackPresenter.deleteOnlineMapsCache();
    }
}
