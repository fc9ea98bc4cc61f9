package com.cyvono.rever.ui.discover;

import android.net.Uri;

import io.reactivex.functions.Consumer;

/**
 * accept casts to android.net.Uri; any other emitted type throws ClassCastException.
 */
public final class DiscoverDetailsShareImageReadyConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsShareImageReadyConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object uri) {
        DiscoverDetailsFragment.onShareImageReady(fragment, (Uri) uri);
    }
}
