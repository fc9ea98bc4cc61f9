/*
 * Stateless Consumer that casts each error to Throwable and passes it to
 * Ride3dActivity.logPhotoProcessingError.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import io.reactivex.functions.Consumer;

public final class PhotoProcessingErrorConsumer
implements Consumer {
    @Override
    public final void accept(Object error) {
        Ride3dActivity.logPhotoProcessingError((Throwable)error);
    }
}
