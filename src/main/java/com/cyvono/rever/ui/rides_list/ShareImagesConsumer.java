/*
 * Consumer that casts each received value to an Android Uri and passes it, with the captured
 * presenter, to RidesPresenter.shareImages.
 */
package com.cyvono.rever.ui.rides_list;

import android.net.Uri;

import io.reactivex.functions.Consumer;

public final class ShareImagesConsumer implements Consumer {
    public final RidesPresenter presenter;

    public ShareImagesConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object uri) {
        RidesPresenter.shareImages(this.presenter, (Uri) uri);
    }
}
