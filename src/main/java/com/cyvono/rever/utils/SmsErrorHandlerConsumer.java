/*
 * RxJava error consumer that casts the emitted value to Throwable and passes it to
 * SmsSender.logSendSmsRequestFailure.
 */
package com.cyvono.rever.utils;

import io.reactivex.functions.Consumer;

public final class SmsErrorHandlerConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object value) {
        SmsSender.logSendSmsRequestFailure((Throwable) value);
    }
}
