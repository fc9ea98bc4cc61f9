/*
 * RxJava Action that holds one MyRidesMenuFragment and takes no input. Each run calls
 * MyRidesMenuFragment.hideOfflineLoading with that fragment.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class MyRidesMenuRefreshAction implements Action {
    public final MyRidesMenuFragment fragment;

    public MyRidesMenuRefreshAction(MyRidesMenuFragment myRidesMenuFragment) {
        this.fragment = myRidesMenuFragment;
    }

    @Override
    public void run() {
        MyRidesMenuFragment.hideOfflineLoading(this.fragment);
    }
}
