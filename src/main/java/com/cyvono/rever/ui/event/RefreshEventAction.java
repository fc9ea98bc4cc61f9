/*
 * RxJava action that runs EventViewModel.refreshEvent on the view model stored at construction; it
 * receives no value.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Action;

public final class RefreshEventAction implements Action {
    public final EventViewModel viewModel;

    public RefreshEventAction(EventViewModel eventViewModel) {
        this.viewModel = eventViewModel;
    }

    @Override
    public final void run() {
        EventViewModel.refreshEvent(this.viewModel);
    }
}
