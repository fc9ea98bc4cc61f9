/*
 * Completion action that calls MainPresenter.onUploadComplete for the held presenter when an
 * upload stream ends.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Action;

public final class UploadCompleteAction implements Action {
    public final MainPresenter presenter;

    public UploadCompleteAction(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void run() {
        MainPresenter.onUploadComplete(this.presenter);
    }
}
