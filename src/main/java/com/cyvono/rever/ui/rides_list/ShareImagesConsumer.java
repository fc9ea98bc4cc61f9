package com.cyvono.rever.ui.rides_list;

import android.net.Uri;

import io.reactivex.functions.Consumer;

public final class PresenterUriConsumer implements Consumer {
    public final RidesPresenter presenter;

    public PresenterUriConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object uri) {
        RidesPresenter.shareImages(this.presenter, (Uri) uri);
    }
}
