package com.cyvono.rever.ui.event;

import io.reactivex.functions.Action;

/**
 * Action that calls resetState on the held view model. It receives no item or error of its own.
 */
public final class EventViewModelAction1 implements Action {
    public final EventViewModel viewModel;

    public EventViewModelAction1(EventViewModel eventViewModel) {
        this.viewModel = eventViewModel;
    }

    @Override
    public final void run() {
        EventViewModel.resetState(this.viewModel);
    }
}
