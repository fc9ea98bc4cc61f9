/*
 * RxJava Consumer that casts each item to Google Maps PolylineOptions and passes it, with the
 * captured manager, to GoogleDrawingPathManager.onPolylineOptions.
 */
package com.cyvono.rever.manager;

import com.google.android.gms.maps.model.PolylineOptions;

import io.reactivex.functions.Consumer;

public final class GoogleDrawingPathPolylineConsumer implements Consumer {
    public final GoogleDrawingPathManager manager;

    public GoogleDrawingPathPolylineConsumer(GoogleDrawingPathManager googleDrawingPathManager) {
        this.manager = googleDrawingPathManager;
    }

    @Override
    public final void accept(Object polylineOptions) {
        // Any other item type throws ClassCastException here, while a null item passes the cast
        // unchanged.
        GoogleDrawingPathManager.onPolylineOptions(this.manager, (PolylineOptions) polylineOptions);
    }
}
