package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class ActivityCompletionAction implements Action {
    public final RidesActivity activity;

    public ActivityCompletionAction(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void run() {
        RidesActivity.onFetchMoreMyRidesWithNull(this.activity);
    }
}
