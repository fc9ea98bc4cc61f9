package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function1;

/**
 * Runs with no emitted value, so the held view model and callback are all that
 * joinCommunityOnComplete receives.
 */
public final class JoinCommunityCompleteAction implements Action {
    public final CommunityViewModel viewModel;
    public final Function1 callback;

    public JoinCommunityCompleteAction(CommunityViewModel viewModel, Function1 callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CommunityViewModel.joinCommunityOnComplete(viewModel, callback);
    }
}
