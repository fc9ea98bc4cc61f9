/*
 * Stateless Callable that returns the result of PrivacyZone.getAll() each time it is called.
 */
package com.cyvono.rever.ui.save_ride;

public final class PrivacyZoneListCallable implements java.util.concurrent.Callable {
    @Override
    public final Object call() {
        return com.cyvono.rever.data.model.PrivacyZone.getAll();
    }
}
