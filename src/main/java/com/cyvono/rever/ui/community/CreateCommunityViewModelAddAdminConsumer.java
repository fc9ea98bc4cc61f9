/*
 * An RxJava Consumer that passes each value it receives, together with the stored Kotlin function,
 * to CreateCommunityViewModel.forwardAddAdminResult.
 */
package com.cyvono.rever.ui.community;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CreateCommunityViewModelAddAdminConsumer implements Consumer {
    /**
     * The function is held unchanged. The static method decides what to do with it and the value.
     */
    public final Function1 handler;

    public CreateCommunityViewModelAddAdminConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        CreateCommunityViewModel.forwardAddAdminResult(handler, value);
    }
}
