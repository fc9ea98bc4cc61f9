/*
 * RxJava Consumer wrapping a Kotlin Function1; each accepted item is passed, with that function,
 * to PremiumActivity's static callOnSuccess.
 */
package com.cyvono.rever.ui.premium;

import kotlin.jvm.functions.Function1;

public final class PremiumConsumer implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public PremiumConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PremiumActivity.callOnSuccess(this.function, obj);
    }
}
