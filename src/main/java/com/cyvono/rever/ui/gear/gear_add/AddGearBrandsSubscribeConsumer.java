/*
 * RxJava consumer that casts the received object to Disposable and forwards it, with the presenter
 * it holds, to AddGearPresenter.onGearBrandsSubscribed.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class AddGearBrandsSubscribeConsumer implements Consumer {
    public final AddGearPresenter presenter;

    public AddGearBrandsSubscribeConsumer(AddGearPresenter addGearPresenter) {
        this.presenter = addGearPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        AddGearPresenter.onGearBrandsSubscribed(this.presenter, (Disposable) disposable);
    }
}
