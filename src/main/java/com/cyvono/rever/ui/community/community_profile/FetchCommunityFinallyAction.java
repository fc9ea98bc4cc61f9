package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Action;

/**
 * Rx action with no input; when run it calls CommunityViewModel.fetchCommunityFinally for the held
 * view model.
 */
public final class FetchCommunityFinallyAction implements Action {
    @Override
    public final void run() {
        CommunityViewModel.fetchCommunityFinally(viewModel);
    }

    public final CommunityViewModel viewModel;

    public FetchCommunityFinallyAction(CommunityViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
