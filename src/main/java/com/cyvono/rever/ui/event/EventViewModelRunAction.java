/*
 * RxJava Action that calls EventViewModel.onRunAction with the view model captured at construction
 * when it runs.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Action;

public final class EventViewModelRunAction implements Action {
    public final EventViewModel viewModel;

    public EventViewModelRunAction(EventViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        EventViewModel.onRunAction(this.viewModel);
    }
}
