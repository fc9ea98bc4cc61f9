/*
 * Stateless Rx mapping step. Each BikeCollection is converted by ProfilePresenter.mapBikes, and
 * the return value becomes the emitted item.
 */
package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.BikeCollection;

import io.reactivex.functions.Function;

public final class ProfilePresenterBikeFunction implements Function {
    @Override
    public final Object apply(Object bikeCollection) {
        return ProfilePresenter.mapBikes((BikeCollection) bikeCollection);
    }
}
