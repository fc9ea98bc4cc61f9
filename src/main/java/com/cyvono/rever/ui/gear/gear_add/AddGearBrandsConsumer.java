/*
 * RxJava consumer that casts each received item to GearBrandsCollection and passes it, with its
 * presenter, to AddGearPresenter.onGearBrandsLoaded; any other type fails the cast.
 */
package com.cyvono.rever.ui.gear.gear_add;

import com.cyvono.rever.data.model.GearBrandsCollection;

import io.reactivex.functions.Consumer;

public final class AddGearBrandsConsumer implements Consumer {
    public final AddGearPresenter presenter;

    public AddGearBrandsConsumer(AddGearPresenter addGearPresenter) {
        this.presenter = addGearPresenter;
    }

    @Override
    public final void accept(Object gearBrandsCollection) {
        AddGearPresenter.onGearBrandsLoaded(this.presenter, (GearBrandsCollection) gearBrandsCollection);
    }
}
