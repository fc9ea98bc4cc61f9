/*
 * RxJava action that, when run, calls AddGearPresenter.onGearBrandsFinished for the presenter it
 * was built with and holds no other state.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.functions.Action;

public final class AddGearBrandsFinishedAction implements Action {
    public final AddGearPresenter presenter;

    public AddGearBrandsFinishedAction(AddGearPresenter addGearPresenter) {
        this.presenter = addGearPresenter;
    }

    @Override
    public final void run() {
        AddGearPresenter.onGearBrandsFinished(this.presenter);
    }
}
