/*
 * Error sink that passes each Throwable to MainPresenter.logSilentError.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class MainStaticErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        MainPresenter.logSilentError((Throwable) obj);
    }
}
