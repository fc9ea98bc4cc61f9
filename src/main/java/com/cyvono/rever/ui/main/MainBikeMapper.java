/*
 * Stream mapping step that turns one Bike into the output of MainPresenter.mapBike.
 */
package com.cyvono.rever.ui.main;

import com.cyvono.rever.data.model.Bike;

import io.reactivex.functions.Function;

public final class MainBikeMapper implements Function {
    @Override
    public final Object apply(Object bike) {
        return MainPresenter.mapBike((Bike) bike);
    }
}
