/*
 * An RxJava Action that calls CommunitiesViewModel.clearLoadingAfterSearchCommunities on the bound
 * view model when run.
 */
package com.cyvono.rever.ui.community;

import io.reactivex.functions.Action;

public final class CommunitiesViewModelSearchCommunitiesCompleteForwarder implements Action {
    public final CommunitiesViewModel viewModel;

    public CommunitiesViewModelSearchCommunitiesCompleteForwarder(CommunitiesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        CommunitiesViewModel.clearLoadingAfterSearchCommunities(viewModel);
    }
}
