/*
 * Forwards each UploadResult to MainPresenter.onUploadResult for the held presenter.
 */
package com.cyvono.rever.ui.main;

import com.cyvono.rever.data.model.UploadResult;

import io.reactivex.functions.Consumer;

public final class MainUploadResultConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainUploadResultConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object uploadResult) {
        // Items that are not an UploadResult fail here with a ClassCastException.
        MainPresenter.onUploadResult(this.presenter, (UploadResult) uploadResult);
    }
}
