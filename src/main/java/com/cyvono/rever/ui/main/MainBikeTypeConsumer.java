/*
 * Hands each loaded BikeTypeCollection to the static MainPresenter.onBikeTypesLoaded; no presenter
 * instance is involved.
 */
package com.cyvono.rever.ui.main;

import com.cyvono.rever.data.model.BikeTypeCollection;

import io.reactivex.functions.Consumer;

public final class MainBikeTypeConsumer implements Consumer {
    @Override
    public final void accept(Object bikeTypeCollection) {
        MainPresenter.onBikeTypesLoaded((BikeTypeCollection) bikeTypeCollection);
    }
}
