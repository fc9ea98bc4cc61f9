/*
 * An RxJava Consumer that passes each value it receives, together with the stored Kotlin function,
 * to CreateCommunityViewModel.forwardLeaveCommunityResult.
 */
package com.cyvono.rever.ui.community;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CreateCommunityViewModelLeaveCommunityConsumer implements Consumer {
    /**
     * The function is held unchanged. The static method decides what to do with it and the value.
     */
    public final Function1 handler;

    public CreateCommunityViewModelLeaveCommunityConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        CreateCommunityViewModel.forwardLeaveCommunityResult(handler, value);
    }
}
