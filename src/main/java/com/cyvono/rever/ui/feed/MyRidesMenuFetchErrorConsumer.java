/*
 * RxJava Consumer bound to one MyRidesMenuFragment. It casts each received value to Throwable and
 * passes it to MyRidesMenuFragment.onOfflineFetchFailed.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class MyRidesMenuFetchErrorConsumer implements Consumer {
    public final MyRidesMenuFragment fragment;

    public MyRidesMenuFetchErrorConsumer(MyRidesMenuFragment myRidesMenuFragment) {
        this.fragment = myRidesMenuFragment;
    }

    @Override
    public void accept(Object error) {
        MyRidesMenuFragment.onOfflineFetchFailed(this.fragment, (Throwable) error);
    }
}
