/*
 * RxJava Consumer that passes each item, uncast, to ParticipateMapHelper.acceptParticipate
 * together with the Function1 captured at construction.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ParticipateMapConsumer implements Consumer {
    public final Function1 function;

    public ParticipateMapConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        ParticipateMapHelper.acceptParticipate(this.function, value);
    }
}
