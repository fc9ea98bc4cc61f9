package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava Consumer; each item goes as a raw Object, with the captured function, to
 * NearFriendsHelper.acceptUpdateTask.
 */
public final class NearFriendsUpdateTaskConsumer implements Consumer {
    public final Function1 function;

    public NearFriendsUpdateTaskConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        NearFriendsHelper.acceptUpdateTask(this.function, value);
    }
}
