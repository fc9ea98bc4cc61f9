/*
 * An RxJava Action that calls CommunitiesViewModel.clearLoadingAfterSearchMap on the bound view
 * model when run.
 */
package com.cyvono.rever.ui.community;

import io.reactivex.functions.Action;

public final class CommunitiesViewModelSearchMapCompleteForwarder implements Action {
    public final CommunitiesViewModel viewModel;

    public CommunitiesViewModelSearchMapCompleteForwarder(CommunitiesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        CommunitiesViewModel.clearLoadingAfterSearchMap(viewModel);
    }
}
