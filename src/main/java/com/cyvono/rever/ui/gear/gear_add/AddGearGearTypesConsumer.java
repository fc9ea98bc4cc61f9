/*
 * RxJava consumer that casts each received item to GearTypesCollection and passes it, with its
 * presenter, to AddGearPresenter.onGearTypesLoaded; any other type fails the cast.
 */
package com.cyvono.rever.ui.gear.gear_add;

import com.cyvono.rever.data.model.GearTypesCollection;

import io.reactivex.functions.Consumer;

public final class AddGearGearTypesConsumer implements Consumer {
    public final AddGearPresenter presenter;

    public AddGearGearTypesConsumer(AddGearPresenter addGearPresenter) {
        this.presenter = addGearPresenter;
    }

    @Override
    public final void accept(Object gearTypesCollection) {
        AddGearPresenter.onGearTypesLoaded(this.presenter, (GearTypesCollection) gearTypesCollection);
    }
}
