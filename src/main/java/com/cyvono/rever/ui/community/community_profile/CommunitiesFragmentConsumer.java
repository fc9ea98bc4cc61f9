/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each emitted value is passed, with the stored
 * callback, to CommunitiesFragment.invokeWithValue.
 */
package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CommunitiesFragmentConsumer implements Consumer {
    public final Function1 callback;

    public CommunitiesFragmentConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunitiesFragment.invokeWithValue(this.callback, value);
    }
}
