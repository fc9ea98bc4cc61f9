/*
 * RxJava Consumer bound to one MyRidesMenuFragment. It casts each emitted value to List and
 * forwards it with the fragment to MyRidesMenuFragment.onOfflineBikesLoaded.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MyRidesMenuListConsumer implements Consumer {
    public final MyRidesMenuFragment fragment;

    public MyRidesMenuListConsumer(MyRidesMenuFragment myRidesMenuFragment) {
        this.fragment = myRidesMenuFragment;
    }

    @Override
    public void accept(Object bikes) {
        MyRidesMenuFragment.onOfflineBikesLoaded(this.fragment, (List) bikes);
    }
}
