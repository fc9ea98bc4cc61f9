package com.cyvono.rever.ui.discover;

import android.net.Uri;

import io.reactivex.functions.Consumer;

/**
 * accept casts to android.net.Uri; any other emitted type throws ClassCastException.
 */
public final class DiscoverDetailsConsumer17 implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsConsumer17(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object arg) {
        DiscoverDetailsFragment.onShareImageReady(fragment, (Uri) arg);
    }
}
