/*
 * Lets a CommunityProfilePresenter receive Disposables through an RxJava Consumer, handing each
 * accepted value to its static addDisposable method.
 */
package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PresenterDisposableConsumer implements Consumer {
    public final CommunityProfilePresenter presenter;

    public PresenterDisposableConsumer(CommunityProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // The cast throws ClassCastException for any non-Disposable value.
        CommunityProfilePresenter.addDisposable(presenter, (Disposable) value);
    }
}
