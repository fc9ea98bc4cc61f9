/*
 * RxJava SingleOnSubscribe that, on each subscription, hands the stored list and that
 * subscription's SingleEmitter to DrawingPathHelper.emitCenterBounds.
 */
package com.cyvono.rever.manager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class DrawingPathSingleSubscriber implements SingleOnSubscribe {
    public final List list;

    public DrawingPathSingleSubscriber(List list) {
        this.list = list;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        DrawingPathHelper.emitCenterBounds(this.list, singleEmitter);
    }
}
