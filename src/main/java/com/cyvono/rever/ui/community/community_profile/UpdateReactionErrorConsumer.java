package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Only forwards the value. Whether it is null or of an unexpected type is left to
 * updateReactionOnError.
 */
public final class UpdateReactionErrorConsumer implements Consumer {
    public final Function1 callback;

    public UpdateReactionErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.updateReactionOnError(callback, value);
    }
}
