package com.cyvono.rever.ui.garage.bike_edit;

import java.util.concurrent.Callable;

/**
 * Captures the id so the load runs only when call() is invoked.
 */
public final class BikeEditLoadCallable implements Callable {
    public final long id;

    public BikeEditLoadCallable(long id) {
        this.id = id;
    }

    @Override
    public final Object call() {
        return BikeEditPresenter.load(this.id);
    }
}
