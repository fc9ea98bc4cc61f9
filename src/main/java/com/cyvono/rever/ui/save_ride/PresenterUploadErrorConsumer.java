/*
 * RxJava error consumer bound to one presenter that passes each emitted Throwable to
 * SaveRidePresenter.handleUploadError.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterUploadErrorConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterUploadErrorConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleUploadError(presenter, (Throwable) value);
    }
}
