/*
 * RxJava consumer that casts the received object to Throwable and forwards it, with its presenter,
 * to AddGearPresenter.onUploadFailed.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.functions.Consumer;

public final class AddGearUploadFailedConsumer implements Consumer {
    public final AddGearPresenter presenter;

    public AddGearUploadFailedConsumer(AddGearPresenter addGearPresenter) {
        this.presenter = addGearPresenter;
    }

    @Override
    public final void accept(Object error) {
        AddGearPresenter.onUploadFailed(this.presenter, (Throwable) error);
    }
}
