/*
 * RxJava Consumer wrapping a Kotlin Function1; it never calls the function itself but hands it,
 * with each accepted item, to PartnerConnectActivity's static callDoOnSubscribe.
 */
package com.cyvono.rever.ui.premium;

import kotlin.jvm.functions.Function1;

public final class PartnerConnectConsumer2 implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public PartnerConnectConsumer2(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PartnerConnectActivity.callDoOnSubscribe(this.function, obj);
    }
}
