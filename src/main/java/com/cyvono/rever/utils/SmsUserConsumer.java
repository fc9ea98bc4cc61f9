/*
 * RxJava consumer that casts each emitted value to User and passes it to
 * SmsSender.onUserLoadedForSms, together with the sender and phone number it was built with.
 */
package com.cyvono.rever.utils;

import com.cyvono.rever.data.model.User;

import io.reactivex.functions.Consumer;

public final class SmsUserConsumer implements Consumer<Object> {
    public final SmsSender smsSender;
    public final String phoneNumber;

    public SmsUserConsumer(SmsSender smsSender, String phoneNumber) {
        this.smsSender = smsSender;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void accept(Object value) {
        SmsSender.onUserLoadedForSms(smsSender, phoneNumber, (User) value);
    }
}
