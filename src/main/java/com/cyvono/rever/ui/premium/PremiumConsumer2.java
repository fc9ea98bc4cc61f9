/*
 * RxJava Consumer wrapping a Kotlin Function1; each accepted item is passed, with that function,
 * to PremiumActivity's static callOnError.
 */
package com.cyvono.rever.ui.premium;

import kotlin.jvm.functions.Function1;

public final class PremiumConsumer2 implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public PremiumConsumer2(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PremiumActivity.callOnError(this.function, obj);
    }
}
