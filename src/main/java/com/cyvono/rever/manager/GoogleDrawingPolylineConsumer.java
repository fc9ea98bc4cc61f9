/*
 * RxJava Consumer that holds a manager and a PolylineListener, casts each item to PolylineOptions,
 * and passes it with both to GoogleDrawingPathManager.onPolylineReady.
 */
package com.cyvono.rever.manager;

import com.google.android.gms.maps.model.PolylineOptions;

import io.reactivex.functions.Consumer;

public final class GoogleDrawingPolylineConsumer implements Consumer {
    public final GoogleDrawingPathManager manager;
    /**
     * This is fixed at construction, so every item goes to the same listener; an item that is not
     * PolylineOptions throws ClassCastException.
     */
    public final GoogleDrawingPathManager.PolylineListener listener;

    public GoogleDrawingPolylineConsumer(GoogleDrawingPathManager googleDrawingPathManager, GoogleDrawingPathManager.PolylineListener polylineListener) {
        this.manager = googleDrawingPathManager;
        this.listener = polylineListener;
    }

    @Override
    public final void accept(Object polylineOptions) {
        GoogleDrawingPathManager.onPolylineReady(this.manager, this.listener, (PolylineOptions) polylineOptions);
    }
}
