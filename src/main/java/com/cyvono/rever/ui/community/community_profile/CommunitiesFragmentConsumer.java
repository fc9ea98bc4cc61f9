package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that passes each value and the callback to CommunitiesFragment.invokeWithValue.
 */
public final class CommunitiesFragmentConsumer implements Consumer {
    public final Function1 callback;

    public CommunitiesFragmentConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        CommunitiesFragment.invokeWithValue(this.callback, obj);
    }
}
