/*
 * Error sink for reference data loads that passes each Throwable to the static
 * MainPresenter.onReferenceDataError.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class ReferenceDataErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        MainPresenter.onReferenceDataError((Throwable) error);
    }
}
