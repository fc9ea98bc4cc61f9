/*
 * Consumer that casts each value to an RxJava Disposable and passes it, with the fragment captured
 * at construction, to MyRidesMenuFragment.showOnlineLoading; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class MyRidesMenuDisposableConsumer implements Consumer {

    public final MyRidesMenuFragment fragment;

    public MyRidesMenuDisposableConsumer(MyRidesMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        MyRidesMenuFragment.showOnlineLoading(fragment, (Disposable) value);
    }
}
