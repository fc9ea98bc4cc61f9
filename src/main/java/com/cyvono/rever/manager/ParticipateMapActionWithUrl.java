/*
 * RxJava Action that, when run, passes the captured ParticipateMapHelper and string to
 * ParticipateMapHelper.onUrlActionComplete; both stay the same on every run.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class ParticipateMapActionWithUrl implements Action {
    public final ParticipateMapHelper helper;
    public final String text;

    public ParticipateMapActionWithUrl(ParticipateMapHelper participateMapHelper, String text) {
        this.helper = participateMapHelper;
        this.text = text;
    }

    @Override
    public final void run() {
        ParticipateMapHelper.onUrlActionComplete(this.helper, this.text);
    }
}
