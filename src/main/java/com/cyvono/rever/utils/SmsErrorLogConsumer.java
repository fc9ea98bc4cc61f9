/*
 * RxJava error consumer that casts the emitted value to Throwable and passes it to
 * SmsSender.logContactsSendFailure.
 */
package com.cyvono.rever.utils;

import io.reactivex.functions.Consumer;

public final class SmsErrorLogConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object value) {
        SmsSender.logContactsSendFailure((Throwable) value);
    }
}
