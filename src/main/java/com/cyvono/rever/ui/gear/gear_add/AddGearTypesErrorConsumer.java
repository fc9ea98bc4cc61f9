/*
 * RxJava consumer that casts the received object to Throwable and forwards it, with its presenter,
 * to AddGearPresenter.onGearTypesError.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.functions.Consumer;

public final class AddGearTypesErrorConsumer implements Consumer {
    public final AddGearPresenter presenter;

    public AddGearTypesErrorConsumer(AddGearPresenter addGearPresenter) {
        this.presenter = addGearPresenter;
    }

    @Override
    public final void accept(Object error) {
        AddGearPresenter.onGearTypesError(this.presenter, (Throwable) error);
    }
}
