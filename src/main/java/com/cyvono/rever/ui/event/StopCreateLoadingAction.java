/*
 * RxJava action calling CreateEventViewModel.stopCreateLoading on the view model held since
 * construction; it takes no emitted value.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Action;

public final class StopCreateLoadingAction implements Action {
    public final CreateEventViewModel viewModel;

    public StopCreateLoadingAction(CreateEventViewModel createEventViewModel) {
        this.viewModel = createEventViewModel;
    }

    @Override
    public final void run() {
        CreateEventViewModel.stopCreateLoading(this.viewModel);
    }
}
