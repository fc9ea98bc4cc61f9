/*
 * A Callable with no state that returns the result of BikeMaker.getAllBikeMakers() each time it is
 * called.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import com.cyvono.rever.data.model.BikeMaker;

import java.util.concurrent.Callable;

public final class BikeMakersLoader
        implements Callable {
    @Override
    public final Object call() {
        return BikeMaker.getAllBikeMakers();
    }
}
