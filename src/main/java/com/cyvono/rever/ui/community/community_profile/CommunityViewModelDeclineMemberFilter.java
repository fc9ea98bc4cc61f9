package com.cyvono.rever.ui.community.community_profile;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Predicate whose answer for each element is whatever
 * CommunityViewModel.matchesMember returns with the held callback.
 */
public final class CommunityViewModelDeclineMemberFilter implements Predicate {
    @Override
    public final boolean test(Object value) {
        return CommunityViewModel.matchesMember(callback, value);
    }

    public final Function1 callback;

    public CommunityViewModelDeclineMemberFilter(Function1 callback) {
        this.callback = callback;
    }
}
