/*
 * RxJava consumer that casts each error to Throwable and hands it to
 * CalraRelService.logShareLocationError.
 */
package com.cyvono.rever.service;

import io.reactivex.functions.Consumer;

public final class CalraRelErrorConsumer implements Consumer {

    public CalraRelErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        CalraRelService.logShareLocationError((Throwable) error);
    }
}
