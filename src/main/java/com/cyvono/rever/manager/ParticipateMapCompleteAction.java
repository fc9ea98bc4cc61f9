/*
 * RxJava Action whose run passes the helper captured at construction to
 * ParticipateMapHelper.onParticipateComplete and does nothing else.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class ParticipateMapCompleteAction implements Action {
    public final ParticipateMapHelper helper;

    public ParticipateMapCompleteAction(ParticipateMapHelper participateMapHelper) {
        this.helper = participateMapHelper;
    }

    @Override
    public final void run() {
        ParticipateMapHelper.onParticipateComplete(this.helper);
    }
}
