/*
 * RxJava action that runs EventViewModel.resetState on the view model stored at construction; it
 * receives no value.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Action;

public final class ResetEventStateAction implements Action {
    public final EventViewModel viewModel;

    public ResetEventStateAction(EventViewModel eventViewModel) {
        this.viewModel = eventViewModel;
    }

    @Override
    public final void run() {
        EventViewModel.resetState(this.viewModel);
    }
}
