/*
 * RxJava Action that calls EventViewModel.onCompleteAction with the view model captured at
 * construction when it runs.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Action;

public final class EventViewModelCompleteAction implements Action {
    public final EventViewModel viewModel;

    public EventViewModelCompleteAction(EventViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        EventViewModel.onCompleteAction(this.viewModel);
    }
}
