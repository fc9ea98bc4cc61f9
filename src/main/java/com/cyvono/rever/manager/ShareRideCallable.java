/*
 * Callable that returns ShareRideManager.callShare for the manager captured at construction and
 * holds no other state.
 */
package com.cyvono.rever.manager;

import java.util.concurrent.Callable;

public final class ShareRideCallable implements Callable {
    public final ShareRideManager manager;

    public ShareRideCallable(ShareRideManager shareRideManager) {
        this.manager = shareRideManager;
    }

    @Override
    public final Object call() {
        return ShareRideManager.callShare(this.manager);
    }
}
