/*
 * RxJava error Consumer that casts each item to Throwable and passes it, with the captured
 * manager, to GoogleDrawingPathManager.onPathFailure rather than onPathError.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

public final class GoogleDrawingPathFailureConsumer implements Consumer {
    public final GoogleDrawingPathManager manager;

    public GoogleDrawingPathFailureConsumer(GoogleDrawingPathManager googleDrawingPathManager) {
        this.manager = googleDrawingPathManager;
    }

    @Override
    public final void accept(Object error) {
        // An item that is not a Throwable throws ClassCastException before the manager sees it.
        GoogleDrawingPathManager.onPathFailure(this.manager, (Throwable) error);
    }
}
