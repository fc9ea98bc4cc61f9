package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Rx mapper whose result is whatever CommunityViewModel.fetchMemberRidesMap returns for the
 * callback and value.
 */
public final class MemberRidesMapFunction implements Function {
    public final Function1 callback;

    public MemberRidesMapFunction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) {
        return CommunityViewModel.fetchMemberRidesMap(this.callback, value);
    }
}
