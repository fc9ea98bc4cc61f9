/*
 * RxJava consumer that passes each emitted contact list to SmsSender.onContactsLoaded, together
 * with the sender and phone number it was built with.
 */
package com.cyvono.rever.utils;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SmsContactsConsumer implements Consumer<Object> {
    public final SmsSender smsSender;
    public final String phoneNumber;

    public SmsContactsConsumer(SmsSender smsSender, String phoneNumber) {
        this.smsSender = smsSender;
        this.phoneNumber = phoneNumber;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object value) {
        // The cast to the raw List type is unchecked. An emission that is not a List throws
        // ClassCastException here.
        SmsSender.onContactsLoaded(smsSender, phoneNumber, (List) value);
    }
}
