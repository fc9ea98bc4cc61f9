/*
 * RxJava consumer that casts the received object to Disposable and forwards it, with the presenter
 * it holds, to AddGearPresenter.onGearTypesSubscribed.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class AddGearTypesSubscribeConsumer implements Consumer {
    public final AddGearPresenter presenter;

    public AddGearTypesSubscribeConsumer(AddGearPresenter addGearPresenter) {
        this.presenter = addGearPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        AddGearPresenter.onGearTypesSubscribed(this.presenter, (Disposable) disposable);
    }
}
