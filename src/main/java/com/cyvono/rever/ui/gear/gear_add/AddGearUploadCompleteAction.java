/*
 * RxJava action that, when run, calls AddGearPresenter.onUploadComplete for the presenter it was
 * built with and holds no other state.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.functions.Action;

public final class AddGearUploadCompleteAction implements Action {
    public final AddGearPresenter presenter;

    public AddGearUploadCompleteAction(AddGearPresenter addGearPresenter) {
        this.presenter = addGearPresenter;
    }

    @Override
    public final void run() {
        AddGearPresenter.onUploadComplete(this.presenter);
    }
}
