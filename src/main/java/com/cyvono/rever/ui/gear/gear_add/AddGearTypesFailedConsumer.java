/*
 * RxJava consumer that casts the received object to Throwable and forwards it, with its presenter,
 * to AddGearPresenter.onGearTypesFailed.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.functions.Consumer;

public final class AddGearTypesFailedConsumer implements Consumer {
    public final AddGearPresenter presenter;

    public AddGearTypesFailedConsumer(AddGearPresenter addGearPresenter) {
        this.presenter = addGearPresenter;
    }

    @Override
    public final void accept(Object error) {
        AddGearPresenter.onGearTypesFailed(this.presenter, (Throwable) error);
    }
}
