package com.cyvono.rever.ui.event;

import com.cyvono.rever.base.Presenter;

public class EventPresenter extends Presenter<EventView> {

    /**
     * Starts true, so the first onMoreOrLess call invokes moreText and later calls alternate.
     */
    private boolean isMore = true;

    // Toggles between the expanded and collapsed text state on each call.
    public void onMoreOrLess() {
        if (isMore) {
            isMore = false;
            getMvpView().moreText();
        } else {
            isMore = true;
            getMvpView().lessText();
        }
    }
}
