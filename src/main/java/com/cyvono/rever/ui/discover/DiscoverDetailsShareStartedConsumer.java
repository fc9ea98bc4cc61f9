package com.cyvono.rever.ui.discover;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * accept casts to Disposable, so only a Disposable may be passed to this consumer.
 */
public final class DiscoverDetailsShareStartedConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsShareStartedConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object disposable) {
        DiscoverDetailsFragment.onShareStarted(fragment, (Disposable) disposable);
    }
}
