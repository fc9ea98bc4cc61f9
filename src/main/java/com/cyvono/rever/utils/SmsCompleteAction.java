/*
 * RxJava completion action that calls SmsSender.logSmsSent when its stream completes.
 */
package com.cyvono.rever.utils;

import io.reactivex.functions.Action;

public final class SmsCompleteAction implements Action {
    @Override
    public final void run() {
        SmsSender.logSmsSent();
    }
}
