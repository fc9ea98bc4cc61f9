/*
 * An RxJava Function that maps each input by passing it, with the stored Kotlin function, to
 * CommunitiesViewModel.mapSearchCommunitiesResult and returning that result.
 */
package com.cyvono.rever.ui.community;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CommunitiesViewModelSearchCommunitiesMapper implements Function {
    public final Function1 handler;

    public CommunitiesViewModelSearchCommunitiesMapper(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object value) {
        return CommunitiesViewModel.mapSearchCommunitiesResult(handler, value);
    }
}
