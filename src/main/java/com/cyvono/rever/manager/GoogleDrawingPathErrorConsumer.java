/*
 * RxJava error Consumer that casts each item to Throwable and passes it, with the captured
 * manager, to GoogleDrawingPathManager.onPathError.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

public final class GoogleDrawingPathErrorConsumer implements Consumer {
    public final GoogleDrawingPathManager manager;

    public GoogleDrawingPathErrorConsumer(GoogleDrawingPathManager googleDrawingPathManager) {
        this.manager = googleDrawingPathManager;
    }

    @Override
    public final void accept(Object error) {
        // An item that is not a Throwable throws ClassCastException here.
        GoogleDrawingPathManager.onPathError(this.manager, (Throwable) error);
    }
}
