/*
 * Registers each Disposable it receives with the held presenter through
 * ProfilePresenter.addDisposable.
 */
package com.cyvono.rever.ui.profile;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProfilePresenterDisposableConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterDisposableConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        // Any value that is not a Disposable throws ClassCastException before addDisposable runs.
        ProfilePresenter.addDisposable(presenter, (Disposable) disposable);
    }
}
