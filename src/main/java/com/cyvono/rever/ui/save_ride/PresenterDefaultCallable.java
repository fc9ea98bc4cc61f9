/*
 * Stateless Callable whose result is SaveRidePresenter.createDefaultList().
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterDefaultCallable implements java.util.concurrent.Callable {
    @Override
    public final Object call() {
        return SaveRidePresenter.createDefaultList();
    }
}
