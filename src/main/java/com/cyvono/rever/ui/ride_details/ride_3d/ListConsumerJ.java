/*
 * Stateless Consumer that casts its input to List and hands it to Ride3dActivity$5.consumeObjects.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListConsumerJ
implements Consumer {
    @Override
    public final void accept(Object object) {
        Ride3dActivity$5.consumeObjects((List)object);
    }
}
