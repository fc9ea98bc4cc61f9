/*
 * RxJava action calling CreateEventViewModel.stopUpdateLoading on the view model held since
 * construction; it takes no emitted value.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Action;

public final class StopUpdateLoadingAction implements Action {
    public final CreateEventViewModel viewModel;

    public StopUpdateLoadingAction(CreateEventViewModel createEventViewModel) {
        this.viewModel = createEventViewModel;
    }

    @Override
    public final void run() {
        CreateEventViewModel.stopUpdateLoading(this.viewModel);
    }
}
