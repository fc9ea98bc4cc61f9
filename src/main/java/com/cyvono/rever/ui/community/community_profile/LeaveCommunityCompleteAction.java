package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function1;

/**
 * Rx action that takes no value; when run it calls CommunityViewModel.leaveCommunityOnComplete
 * with the held view model and callback.
 */
public final class LeaveCommunityCompleteAction implements Action {
    @Override
    public final void run() {
        CommunityViewModel.leaveCommunityOnComplete(viewModel, callback);
    }

    public final CommunityViewModel viewModel;
    public final Function1 callback;

    public LeaveCommunityCompleteAction(CommunityViewModel viewModel, Function1 callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }
}
