/*
 * RxJava Action that calls EventViewModel.onDisposeAction with the view model captured at
 * construction when it runs.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Action;

public final class EventViewModelDisposeAction implements Action {
    public final EventViewModel viewModel;

    public EventViewModelDisposeAction(EventViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        EventViewModel.onDisposeAction(this.viewModel);
    }
}
