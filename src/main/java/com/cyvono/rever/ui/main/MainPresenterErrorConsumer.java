/*
 * Error sink that passes each Throwable to the static MainPresenter.logError.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class MainPresenterErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        MainPresenter.logError((Throwable) obj);
    }
}
