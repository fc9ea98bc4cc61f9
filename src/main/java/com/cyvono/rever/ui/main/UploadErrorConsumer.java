/*
 * Error sink for uploads that passes each Throwable to MainPresenter.onUploadError for the held
 * presenter.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class UploadErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public UploadErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object error) {
        MainPresenter.onUploadError(this.presenter, (Throwable) error);
    }
}
