package com.cyvono.rever.ui.event;

import io.reactivex.functions.Action;

/**
 * Action that calls refreshEvent on the held view model. It carries no data of its own.
 */
public final class EventViewModelAction2 implements Action {
    public final EventViewModel viewModel;

    public EventViewModelAction2(EventViewModel eventViewModel) {
        this.viewModel = eventViewModel;
    }

    @Override
    public final void run() {
        EventViewModel.refreshEvent(this.viewModel);
    }
}
