package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The value is forwarded uncast. getPendingMembersMoreOnError must handle whatever object the
 * stream supplies.
 */
public final class PendingMembersMoreErrorConsumer implements Consumer {
    public final Function1 callback;

    public PendingMembersMoreErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.getPendingMembersMoreOnError(callback, value);
    }
}
