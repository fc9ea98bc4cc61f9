/*
 * RxJava Consumer bound to one MyRidesMenuFragment. It casts each received value to Disposable and
 * passes it with the fragment to MyRidesMenuFragment.showOfflineLoading.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class MyRidesMenuLoadingConsumer implements Consumer {
    public final MyRidesMenuFragment fragment;

    public MyRidesMenuLoadingConsumer(MyRidesMenuFragment myRidesMenuFragment) {
        this.fragment = myRidesMenuFragment;
    }

    @Override
    public void accept(Object disposable) {
        MyRidesMenuFragment.showOfflineLoading(this.fragment, (Disposable) disposable);
    }
}
